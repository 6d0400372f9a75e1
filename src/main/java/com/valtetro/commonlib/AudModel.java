/*
 * Base for data models that fill their own fields from JSON by reflection, and store or load an
 * instance whole through Gson and the shared preferences. setFieldsFromData maps each declared
 * field to a JSON key, optionally in snake case. setValueInField converts the value by field type
 * and recurses into nested models and lists of models through their own setFieldsFromData.
 * Failures are printed per field and skipped, so bad input leaves a partly filled object.
 */
package com.valtetro.commonlib;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import lib.common.core.AppPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudModel {

    /**
     * Deserializes the JSON stored under key as AudModel itself, not a subclass; a missing value
     * or malformed JSON gives a new empty instance.
     */
    public static AudModel getData(AppPreferences prefs, String key) {
        String data = AppPreferences.preferences.getString(key, "");
        if (data.equalsIgnoreCase("")) {
            return new AudModel();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(data, AudModel.class);
        } catch (JsonSyntaxException e) {
            return new AudModel();
        }
    }

    private String serializeData(AppPreferences prefs) {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * commit writes synchronously; a serialization failure stores an empty string, which getData
     * reads back as a new instance.
     */
    public void storeData(AppPreferences prefs, String key) {
        AppPreferences.editor.putString(key, serializeData(prefs));
        AppPreferences.editor.commit();

    }

    public void setFieldsFromData(String data) {
        setFieldsFromData(data, true);
    }

    public void setFieldsFromData(String data, boolean useSnakeCase) {
        Class<?> t = this.getClass();
        // Only fields declared by the runtime class are filled; inherited fields are not.
        Field[] fls = t.getDeclaredFields();
        for (int i = 0; i < fls.length; i++) {
            String fieldname = "";
            if (useSnakeCase)
                fieldname = fls[i].getName().replaceAll("(.)(\\p{Upper})", "$1_$2")
                        .toLowerCase();
            else
                fieldname = fls[i].getName();
            // Without name conversion, a field named jsonMemberPackage is read from the JSON key
            // package.
            if (fieldname.equalsIgnoreCase("jsonMemberPackage")) {
                fieldname = "package";
            }
            try {
                // Any modifiers other than exactly public, such as private, protected or public
                // static, make the field accessible before it is written.
                if (fls[i].getModifiers() != Modifier.PUBLIC) {
                    fls[i].setAccessible(true);
                }
                setValueInField(fls[i], getJsonValue(data, fieldname), useSnakeCase);
            } catch (Exception e) {
                // A failure on one field is printed, and the loop goes on to the next.
                e.printStackTrace();
            }
        }
    }

    private void setValueInField(Field field, Object value, boolean useSnakeCaseNames)
            throws IllegalAccessException, InstantiationException {
        // Strings take value + "": a missing key gives "", and a JSON null gives "null".
        if (field.getType().equals(String.class)) {
            field.set(this, value + "");
        }

        else if (Collection.class.isAssignableFrom(field.getType())) {

            // The element type is the first generic argument. Each array item, as a JSON string,
            // fills a new instance through its public setFieldsFromData(String, boolean), so
            // element types need a no-argument constructor.
            Type t = field.getGenericType();
            ParameterizedType pt = (ParameterizedType) t;
            Class<?> genClass = (Class<?>) pt.getActualTypeArguments()[0];
            System.out.println(genClass);
            ArrayList<Object> objlist = new ArrayList<Object>();
            // A non-array value, such as "" for a missing key, or a failing item leaves the list
            // with the items built so far, and that list is still assigned.
            try {
                JSONArray jsonArr = (JSONArray) value;
                for (int i = 0; i < jsonArr.length(); i++) {
                    String item = jsonArr.get(i).toString();
                    Object obj = (Object) genClass.newInstance();
                    Class<?> objType = obj.getClass();
                    Method method = objType.getMethod("setFieldsFromData", new Class[]{String.class,
                            boolean.class});
                    method.invoke(obj, new Object[]{item.toString(), useSnakeCaseNames});
                    objlist.add(obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            field.set(this, objlist);
        }

        else if (field.getType().getSuperclass() != null
                && field.getType().getSuperclass().getName()
                .equalsIgnoreCase("com.valtetro.commonlib.AudModel")) {
            // Nested models are recognised only when the field type's direct superclass is
            // AudModel by name; deeper subclasses go to the raw-value branch.
            Class<?> clazz = field.getType();
            Object c;
            c = (Object) clazz.newInstance();
            // If filling the nested model fails, the new instance is still assigned with its
            // default values.
            try {
                Class<?> objType = c.getClass();
                Method method = objType.getMethod("setFieldsFromData", new Class[]{String.class,
                        boolean.class});
                method.invoke(c, new Object[]{value.toString(), useSnakeCaseNames});
            } catch (Exception e) {
            }

            field.set(this, c);
        }
        else {
            // Other types get the raw JSON value; a mismatch, such as "" for a missing number,
            // throws, and the caller leaves the field unchanged.
            field.set(this, value);
        }

    }

    /**
     * The whole data string is parsed again for each lookup; invalid JSON or an absent key returns
     * "".
     */
    public Object getJsonValue(String data, String key) {
        try {
            JSONObject jo = new JSONObject(data);
            return jo.get(key);
        } catch (JSONException e) {
            return "";
        }
    }

}
