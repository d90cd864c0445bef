/*
 * Checks that PackageScanner, given the folder or archive View was loaded from, finds classes in
 * two packages, View and Assistent.
 */
package mvc.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import mvc.view.View;
import students.mvc.model.Assistent;

class PackageScannerTest {
    @Test
    void findsTheCompiledClasses() throws Exception {
        String folder = Path.of(View.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        List<Class<?>> classes = PackageScanner.scanPackage(folder);
        assertTrue(classes.contains(View.class));
        assertTrue(classes.contains(Assistent.class));
    }
}
