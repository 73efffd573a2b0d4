/*
 * Starts the shared window and checks its title, its start label and which menu items are enabled
 * before any file is opened. It also runs the exit item under a security manager that records the
 * exit status and stops the exit.
 */
package projekt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

    static Projekt okno;

    @BeforeClass
    public static void spust() throws Exception {
        okno = Okna.spust();
    }

    @Test
    public void startOknaSMenu() throws Exception {
        assertTrue(okno.isShowing());
        assertEquals("Projekt", okno.getTitle());
        assertTrue(Okna.texty(okno.getContentPane()).contains("PROJEKT"));
        assertTrue(Okna.polozka("Otevřít..").isEnabled());
        assertTrue(Okna.polozka("Tisk").isEnabled());
        // Limit and Informace stay disabled until a file is opened.
        assertFalse(Okna.polozka("Limit").isEnabled());
        assertFalse(Okna.polozka("Informace").isEnabled());
    }

    @Test
    @SuppressWarnings("removal")
    public void ukonceniProgramu() throws Exception {
        final int[] kod = {-1};
        // checkPermission allows everything. checkExit records the status and throws, so
        // System.exit does not end the test JVM.
        System.setSecurityManager(new SecurityManager() {

            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int status) {
                kod[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // The thrown exception leaves the click and reaches invokeAndWait wrapped as
            // InvocationTargetException.
            Okna.naEdt(() -> Okna.polozka("Ukončit").doClick());
        } catch (InvocationTargetException e) {
            // the stopped exit
        } finally {
            // Removed in finally, so later tests run without the manager even if the click fails
            // otherwise.
            System.setSecurityManager(null);
        }
        assertEquals(3, kod[0]);
    }
}
