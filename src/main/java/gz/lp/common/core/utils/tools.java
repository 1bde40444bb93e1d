/*
 * Copies values between two objects by reflection, matching fields by name.
 */
package gz.lp.common.core.utils;

import java.lang.reflect.Field;

public class tools {
    /**
     * 将 source 中的同名字段复制到 target
     * @param copyNull 是否复制空值
     */
    public static void structure(Object target, Object source, boolean copyNull) throws IllegalAccessException {
        // Only fields declared directly on each class are seen, so inherited fields are skipped;
        // source fields missing from target are ignored, and with copyNull false a null source
        // value leaves the target field as it was.
        for (Field field : source.getClass().getDeclaredFields()) {
            Field targetField;
            try {
                targetField = target.getClass().getDeclaredField(field.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(source);
            if (value != null || copyNull) {
                targetField.setAccessible(true);
                targetField.set(target, value);
            }
        }
    }
}
