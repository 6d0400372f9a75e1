/*
 * Implements many single-method callback interfaces in one class, and picks the behaviour for each
 * method from the integer passed at construction. The cursor readers turn rows into transport
 * contexts, a single long or a has-rows flag. The version extractors report SDK levels, device
 * form factor or installer package, and the permission supplier yields owner-only file attributes.
 * The JSON parsers build several crash-report model objects, and the retry strategy follows HTTP
 * redirects. Several methods are empty or ignore the selector, and no state beyond the selector is
 * kept, so one instance can be reused across calls.
 */
package com.cc.grameenphone.helpers

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.WeakListener
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cc.grameenphone.common.interfaces.ProfileCallbackInterface
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.io.TempFileCreator
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.`MessagingAnalytics$$ExternalSyntheticLambda0`
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.file.FileSystems
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.PosixFilePermissions
import libs.mjn.prettydialog.PrettyDialogCallback

/**
 * One instance serves every interface below, but only the methods that switch on lambdaId behave
 * differently per instance.
 */
class GPayStaticLambda2(
    // Selects which of the merged callbacks this instance acts as.
    private val lambdaId: Int
) : CreateWeakListener, GPayStatic.OnConfirmation, TabLayoutMediator.TabConfigurationStrategy,
    PrettyDialogCallback, ProfileCallbackInterface, SweetAlertDialog.OnSweetClickListener,
    RetryStrategy<Any?, Any?>, TransportScheduleCallback, SQLiteEventStore.Function<Cursor, Any?>,
    TempFileCreator.JavaNioCreator.PermissionSupplier, LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, CrashlyticsReportJsonTransform.ObjectParser<Any?> {
    /**
     * Selector 13 maps every row to a transport context, selector 14 reads column 0 of the next
     * row only, and any other selector just reports whether rows exist.
     */
    override fun apply(cursor: Cursor): Any? {
        when (lambdaId) {
            13 -> {
                val list = ArrayList<TransportContext>()
                // Each moveToNext advances one row and returns false after the last one, so an
                // empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    // Column 1 is the backend name, and column 2 is a stored integer that
                    // PriorityMapping.valueOf turns back into a priority.
                    val builder = TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    // A null extras column is passed on as null rather than decoded, so that row
                    // builds a context without extras.
                    val extras = cursor.getString(3)
                    list.add(
                        builder.setExtras(
                            if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                        ).build()
                    )
                }
                return list
            }

            14 -> {
                // Null, not zero, when no row remains, so callers must handle a missing value.
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }

            else -> {
                // Uses the row count without moving the cursor, so a count of 3 gives true and a
                // count of 0 gives false.
                return cursor.count > 0
            }
        }
    }

    /**
     * Ignores the selector: every instance builds a StateFlow listener from the binding, field id
     * and reference queue, and returns its weak listener.
     */
    override fun create(
        binding: ViewDataBinding,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ): WeakListener {
        val listener = ViewDataBindingKtx.StateFlowListener(binding, localFieldId, referenceQueue)
        return listener.getListener()
    }

    /**
     * No action for any selector.
     */
    override fun onButtonClicked() {
    }

    override fun onClick() {
    }

    /**
     * Every branch returns an empty string instead of null when a value is unavailable, so callers
     * always receive a non-null string.
     */
    override fun extract(context: Context): String {
        when (lambdaId) {
            19 -> {
                // Selector 19 reports the target SDK level as decimal text, so a level of 33
                // becomes "33".
                val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
                return if (applicationInfo != null) java.lang.String.valueOf(
                    applicationInfo.targetSdkVersion
                ) else ""
            }

            20 -> {
                val applicationInfo = context.getApplicationInfo()
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an
                // empty string.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    return java.lang.String.valueOf(applicationInfo.minSdkVersion)
                }
                return ""
            }

            21 -> {
                // The automotive check is skipped below API 23 and the embedded check below API
                // 26, so such devices can fall through to an empty string.
                val sdkInt = Build.VERSION.SDK_INT
                // Checks run in a fixed order and the first match wins, so a device reporting both
                // television and watch features yields "tv".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv"
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch"
                } else if (sdkInt >= 23 && context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.automotive")
                ) {
                    return "auto"
                } else if (sdkInt >= 26 && context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.embedded")
                ) {
                    return "embedded"
                }
                return ""
            }

            else -> {
                // Any other selector returns the installer package name passed through
                // FirebaseCommonRegistrar.safeValue, or an empty string when the package manager
                // reports no installer.
                val installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName())
                return if (installerPackageName != null) FirebaseCommonRegistrar.safeValue(
                    installerPackageName
                ) else ""
            }
        }
    }

    /**
     * Selector 16 gives owner read and write (rw-------), selector 17 adds owner execute
     * (rwx------), and any other selector throws an IOException naming the default file system.
     */
    override fun get(): FileAttribute<*> {
        when (lambdaId) {
            16 -> {
                return PosixFilePermissions.asFileAttribute(GPayStaticApiModelOutline1.ownerReadWritePermissions())
            }

            17 -> {
                return PosixFilePermissions.asFileAttribute(GPayStaticApiModelOutline1.ownerAllPermissions())
            }

            else -> {
                throw IOException(
                    "unrecognized FileSystem type " + FileSystems.getDefault()
                )
            }
        }
    }

    /**
     * No action for any selector; the provider is not used.
     */
    override fun handle(provider: Provider<Any?>) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    override fun onProfileLoaded() {
    }

    override fun onClick(dialog: SweetAlertDialog) {
        // Only closes the dialog; unlike GPayStaticLambda3, no confirmation callback is notified
        // afterwards.
        dialog.dismissWithAnimation()
    }

    override fun onSchedule(exception: Exception?) {
    }

    /**
     * Each branch reads one JSON object, maps known field names onto a builder, and skips unknown
     * fields with skipValue so the reader stays aligned for the next name; build runs once the
     * object ends.
     */
    override fun parse(jsonReader: JsonReader): Any {
        when (lambdaId) {
            // Selector 25 builds a build-id mapping from the libraryName, arch and buildId
            // strings.
            25 -> {
                val CRASHLYTICS_REPORT_JSON_ENCODER =
                    CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
                val builder: CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder =
                    CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
                // beginObject throws unless the next token opens an object, so the reader must
                // already be positioned at one.
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()
                    when (nextName) {
                        "libraryName" -> builder.setLibraryName(jsonReader.nextString())

                        "arch" -> builder.setArch(jsonReader.nextString())

                        "buildId" -> builder.setBuildId(jsonReader.nextString())

                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder.build()
            }

            // Selector 26 builds a file entry; its contents arrive as Base64 text and are decoded
            // without line wrapping into raw bytes.
            26 -> {
                val CRASHLYTICS_REPORT_JSON_ENCODer =
                    CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
                val builder2: CrashlyticsReport.FilesPayload.File.Builder =
                    CrashlyticsReport.FilesPayload.File.builder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val string2: String = jsonReader.nextName()
                    when (string2) {
                        "filename" -> builder2.setFilename(jsonReader.nextString())
                        "contents" -> builder2.setContents(
                            Base64.decode(
                                jsonReader.nextString(),
                                Base64.NO_WRAP
                            )
                        )

                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder2.build()
            }

            // Selector 27 builds a rollout assignment; templateVersion is read as a long, and
            // rolloutVariant is a nested object parsed inline.
            27 -> {
                val CRASHLYTICS_REPORT_JSON_ENCODER3 =
                    CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
                val builder5: CrashlyticsReport.Session.Event.RolloutAssignment.Builder =
                    CrashlyticsReport.Session.Event.RolloutAssignment.builder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val string4: String = jsonReader.nextName()
                    when (string4) {
                        "parameterKey" -> builder5.setParameterKey(jsonReader.nextString())
                        "templateVersion" -> builder5.setTemplateVersion(jsonReader.nextLong())
                        "rolloutVariant" -> {
                            val builder6: CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.Builder =
                                CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                            // The nested object is opened and closed here so that the outer loop
                            // resumes at the assignment's next field.
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                val string6: String = jsonReader.nextName()
                                when (string6) {
                                    "variantId" -> builder6.setVariantId(jsonReader.nextString())
                                    "rolloutId" -> builder6.setRolloutId(jsonReader.nextString())
                                    else -> jsonReader.skipValue()
                                }
                            }
                            jsonReader.endObject()
                            builder5.setRolloutVariant(builder6.build())
                        }

                        "parameterValue" -> builder5.setParameterValue(jsonReader.nextString())
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder5.build()
            }

            // Selector 28 builds a thread record; frames is a JSON array handed to parseArray
            // together with a separate element parser.
            28 -> {
                val CRASHLYTICS_REPORT_JSON_ENCODEr =
                    CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
                val builder4: CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder =
                    CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val string3: String = jsonReader.nextName()
                    when (string3) {
                        "name" -> builder4.setName(jsonReader.nextString())
                        "importance" -> builder4.setImportance(jsonReader.nextInt())
                        "frames" -> builder4.setFrames(
                            CrashlyticsReportJsonTransform.parseArray(
                                jsonReader,
                                `MessagingAnalytics$$ExternalSyntheticLambda0`(1)
                            )
                        )

                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder4.build()
            }

            else -> {
                // Any other selector builds a binary image: uuid is Base64 text decoded to bytes,
                // while baseAddress and size are read as longs.
                val CRASHLYTICS_REPORT_JSON_ENCODER2 =
                    CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
                val builder3: CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder =
                    CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val string: String = jsonReader.nextName()
                    when (string) {
                        "name" -> builder3.setName(jsonReader.nextString())
                        "uuid" -> builder3.setUuidFromUtf8Bytes(
                            Base64.decode(
                                jsonReader.nextString(),
                                Base64.NO_WRAP
                            )
                        )

                        "baseAddress" -> builder3.setBaseAddress(jsonReader.nextLong())
                        "size" -> builder3.setSize(jsonReader.nextLong())
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder3.build()
            }
        }
    }

    /**
     * Ignores the selector and returns the registrar's components as given.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.getComponents()
    }

    /**
     * When the response carries a redirect URL, returns a new request aimed there with the
     * original body and API key; otherwise returns null.
     */
    override fun shouldRetry(actualRequestObject: Any?, response: Any?): Any? {
        // These casts throw ClassCastException if any other request or response type is passed in.
        val actualRequest = actualRequestObject as CctTransportBackend.HttpRequest
        val actualResponse = response as CctTransportBackend.HttpResponse
        var newRequest: CctTransportBackend.HttpRequest? = null
        if (actualResponse.redirectUrl != null) {
            Logging.d(
                "CctTransportBackend",
                "Following redirect to: %s",
                actualResponse.redirectUrl
            )
            newRequest = CctTransportBackend.HttpRequest(
                actualResponse.redirectUrl,
                actualRequest.requestBody,
                actualRequest.apiKey
            )
        }
        return newRequest
    }
}
