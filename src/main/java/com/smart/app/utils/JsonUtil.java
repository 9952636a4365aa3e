/*
 * Copies values from a fastjson JSONObject onto the fields with the same name in an existing
 * object, by reflection, so only keys present in the JSON change the object.
 */
package com.smart.app.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.Set;

public class JsonUtil {

    @SuppressWarnings("rawtypes")
    public static <T> void patchUpdate(T t, JSONObject jsonObject) throws Exception {

        Set<String> keySet = jsonObject.keySet();
        Field[] declaredFields = t.getClass().getDeclaredFields(); // 通过JavaBean对象获得Class

        // Only fields declared by the runtime class are matched, not inherited ones; keys with no
        // matching field and fields of other types are left alone.
        for (String key : keySet) {
            for (Field field : declaredFields) {
                if (field.getName().equals(key)) {
                    String value = jsonObject.getString(key);
                    // The type is chosen by the ending of Class.toString, so "int" matches only a
                    // primitive int, since an Integer field ends in "Integer". Example:
                    // {"age":"30"} with an int field age sets 30. Parse errors are passed on to
                    // the caller.
                    String typeName = field.getType().toString();
                    field.setAccessible(true);
                    if (typeName.endsWith("String")) {
                        field.set(t, value);
                    } else if (typeName.endsWith("int")) {
                        field.set(t, Integer.parseInt(value));
                    } else if (typeName.endsWith("double")) {
                        field.set(t, Double.parseDouble(value));
                    } else if (typeName.endsWith("Date")) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        field.set(t, sdf.parse(value));
                    } else if (typeName.endsWith("List")) { // List类型的需要借助fastjson来实现
                        // The element type comes from the field's generic argument, so the List
                        // field must be declared with a type parameter.
                        field.set(t, JSONArray.parseArray(value, (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]));
                    }
                }
            }

        }


    }


}
