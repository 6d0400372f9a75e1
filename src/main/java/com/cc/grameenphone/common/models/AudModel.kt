/*
 * Fills a subclass's fields from a JSON string by reflection. setFieldsFromData derives a JSON key
 * from each declared field name, reads that key, and passes the value to setValueInField.
 * setValueInField converts the value by field type and recurses into lists and nested models
 * through fresh instances. A failure on one field is caught, so the other fields are still set.
 */
package com.cc.grameenphone.common.models

import android.text.TextUtils
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class AudModel {

    fun setFieldsFromData(data: String) {
        setFieldsFromData(data, true)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setValueInField(field: Field, o: Any?, convertKey: Boolean) {
        if (field.type == String::class.java) {
            field[this] = "" + o
        } else if (field.type == Boolean::class.javaPrimitiveType) {
            val value = o.toString()
            // Only a literal true or false is stored; otherwise the default stays.
            if (value == "true" || value == "false")
                field[this] = o

        } else if (MutableCollection::class.java.isAssignableFrom(field.type)) {
            val genericType = field.genericType
            // The element class comes from the declared generic argument.
            val childType =
                (genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
            val beans: MutableCollection<Any> = ArrayList()
            // A missing key leaves the existing list untouched.
            if (!TextUtils.isEmpty(o.toString())) {
                // One failing element silently ends the loop, but the elements built so far are
                // still stored.
                try {
                    val list = o as JSONArray?
                    val size = list!!.length()
                    for (i in 0 until size) {
                        val `object` = list[i].toString()
                        val bean = childType.newInstance()

                        val setDataMethod = bean.javaClass
                            .getMethod(
                                "setFieldsFromData",
                                String::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                        setDataMethod.invoke(bean, `object`, convertKey)
                        beans.add(bean)

                    }
                } catch (ignored: Exception) {
                }
                field[this] = beans
            }
        } else if (field.type.superclass != null && field.type.superclass.name.equals(
                "com.cc.grameenphone.common.models.AudModel",
                ignoreCase = true
            )
        ) {
            // Reached only for direct AudModel subclasses; the child is stored even if parsing it
            // fails.
            val `object` = field.type.newInstance()
            try {
                val setDataMethod =
                    `object`.javaClass.getMethod("setFieldsFromData", String::class.java, Boolean::class.javaPrimitiveType)
                setDataMethod.invoke(`object`, o.toString(), convertKey)

            } catch (ignored: Exception) {
            }

            field[this] = `object`
        } else {
            // Other types get the raw value; a mismatch, such as text into an Int, throws here and
            // the field keeps its default.
            field[this] = o
        }
    }



    fun setFieldsFromData(data: String, convertKey: Boolean) {
        // Only fields declared on the runtime class itself are filled.
        val fields = this::class.java.declaredFields
        for (field in fields) {

            var key = field.name

            val isBoolean =
                field.type == Boolean::class.javaPrimitiveType || field.type == Boolean::class.javaObjectType
            if (convertKey) {
                if (isBoolean && key.startsWith("is")) {
                    key = key.removePrefix("is")
                    if (key.isNotEmpty()) {
                        key = key[0].lowercaseChar() + key.substring(1)
                    }
                }
                // Example: accountNumber becomes account_number, and a Boolean isActive becomes
                // active.
                key = key.replace("(.)(\\p{Upper})".toRegex(), "$1_$2").lowercase()
            }

            val isPackage = key.equals("jsonMemberPackage", ignoreCase = true)
            try {

                if (isPackage) key = "package"

                if (field.modifiers != Modifier.PUBLIC) {
                    field.isAccessible = true
                }


                // The text is parsed anew for each field; a missing key or invalid text yields an
                // empty string.
                val o: Any? = try {
                    JSONObject(data).get(key)
                } catch (ignored: JSONException) {
                    ""
                }

                setValueInField(field, o, convertKey)
            } catch (e: Exception) {
                // The error is printed and the next field is tried.
                e.printStackTrace()
            }
        }
    }

}
