/*
 * Checks by reflection that each constant in R's nested classes has top byte 0x7f, one type byte
 * per class in bits 16–23 that is unique across classes, and no repeated id.
 */
package com.pritavo.books13704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageTypeAndUniqueness() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                int idType = (id >> 16) & 0xff;
                // The first field sets the class's type byte, and every later field must match it.
                if (typeByte == null) typeByte = idType;
                assertEquals(name, (int) typeByte, idType);
                assertTrue("repeated id " + name, ids.add(id));
            }
            // A class with no fields adds null, so two empty classes would fail here.
            assertTrue("shared type byte " + type.getSimpleName(), types.add(typeByte));
        }
    }
}
