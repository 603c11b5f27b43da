/*
 * Checks that every public field of NotificationResources holds the same int as the static field
 * of the same name in DrawableResources. A name missing from DrawableResources throws
 * NoSuchFieldException and fails the test.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import app.resources.notification.NotificationResources;

import org.junit.Test;

import java.lang.reflect.Field;

public class ResourceTablesTest {

    @Test
    public void notificationCopiesEqualTheirDrawableCounterparts() throws Exception {
        for (Field copy : NotificationResources.class.getFields()) {
            assertEquals(copy.getName(), DrawableResources.class.getField(copy.getName()).getInt(null), copy.getInt(null));
        }
    }
}
