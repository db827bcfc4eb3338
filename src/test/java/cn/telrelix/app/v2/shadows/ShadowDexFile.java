/*
 * Lets the test class path stand in for an APK's dex files, so that a scan of dex entries finds
 * the route classes of one package. Constructing and closing the shadow do nothing, so any file
 * name is accepted. Every entries() call scans again: it asks two class loaders for the package's
 * directory and reads each resource found, either as a file-system directory or as a jar. Names go
 * into an insertion-ordered set, so a class that is reachable through both loaders or from several
 * roots is listed once.
 */
package cn.telrelix.app.v2.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Robolectric shadow of {@link DexFile} for ARouter's start-up scan. On a device ARouter.init
 * opens the APK's dex files and keeps the classes of package
 * {@code com.alibaba.android.arouter.routes} (the route tables). Under Robolectric the classes
 * sit on the class path instead, so {@link #entries()} lists the classes of that package found
 * there, in directories and jars alike.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    /**
     * No file is opened here, which is why close() has nothing to release.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        // The set is copied into a list so that the enumeration works on its own snapshot of this
        // call's scan.
        return Collections.enumeration(new ArrayList<>(routeClasses()));
    }

    @Implementation
    protected void close() {
    }

    private static Set<String> routeClasses() {
        Set<String> names = new LinkedHashSet<>();
        // Class loaders look resources up by slash-separated path, so the package name is turned
        // into its directory form.
        String dir = ROUTES_PACKAGE.replace('.', '/');
        // Both loaders are asked. A null loader is skipped, and a class they both find is kept
        // once by the set.
        for (ClassLoader loader : new ClassLoader[] {
                ShadowDexFile.class.getClassLoader(), Thread.currentThread().getContextClassLoader()}) {
            if (loader == null) {
                continue;
            }
            try {
                Enumeration<URL> urls = loader.getResources(dir);
                while (urls.hasMoreElements()) {
                    addClasses(urls.nextElement(), dir, names);
                }
            } catch (IOException e) {
                // Any read failure stops the scan with an unchecked exception rather than
                // returning a partial list.
                throw new IllegalStateException("can't list " + ROUTES_PACKAGE + " on the class path", e);
            }
        }
        return names;
    }

    private static void addClasses(URL url, String dir, Set<String> names) throws IOException {
        // Only the directory's direct files ending in .class are taken, so subpackages are left
        // out, as in the jar branch.
        if ("file".equals(url.getProtocol())) {
            File[] files;
            try {
                files = new File(url.toURI()).listFiles();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            // listFiles gives null when the path is not a readable directory, and then nothing is
            // added.
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    if (file.isFile() && name.endsWith(".class")) {
                        names.add(ROUTES_PACKAGE + "." + name.substring(0, name.length() - ".class".length()));
                    }
                }
            }
        } else if ("jar".equals(url.getProtocol())) {
            URLConnection connection = url.openConnection();
            // Without caches, getJarFile hands back a JarFile of this connection's own, which the
            // try block can close without affecting a shared cached one.
            connection.setUseCaches(false);
            try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // An entry is kept only if it sits directly in the package: "…/routes/A.class"
                    // passes, while "…/routes/sub/B.class" fails because another slash follows the
                    // directory.
                    if (name.startsWith(dir + "/") && name.endsWith(".class")
                            && name.indexOf('/', dir.length() + 1) < 0) {
                        // The ".class" suffix is removed and the slashes become dots, giving the
                        // fully qualified name. URLs with other protocols are ignored.
                        names.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                    }
                }
            }
        }
    }
}
