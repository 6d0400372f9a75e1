/*
 * Exposes static factories that construct Android ad-services builders: a WebTriggerParams builder
 * seeded with a caller's Uri and a default GetTopicsRequest builder. The companion holds no state,
 * so calls need no order.
 */
package kotlinx.coroutines.internal

import android.adservices.measurement.WebTriggerParams
import android.adservices.topics.GetTopicsRequest
import android.net.Uri

// Static factories for API-level-gated builder classes.
public abstract class ClassValueCtorCacheExternalSyntheticApiModelOutline0 {

    public companion object {

        @JvmStatic
        public fun newWebTriggerParamsBuilder(uri: Uri): WebTriggerParams.Builder {
            return WebTriggerParams.Builder(uri)
        }

        @JvmStatic
        public fun newGetTopicsRequestBuilder(): GetTopicsRequest.Builder {
            return GetTopicsRequest.Builder()
        }

        /**
         * The body is empty, so calling it has no effect.
         */
        @JvmStatic
        public fun doNothing() {
        }
    }
}
