/*
 * Starts the backend the first time a runner is built and keeps it in a static field that every
 * test class in the JVM shares. The port comes from the api_url string in
 * src/main/res/values/config.xml, so the app and the server agree without extra setup. The
 * class-loader config keeps the backend package and this runner out of Robolectric
 * instrumentation, so the server and its field live in the ordinary loader and not in each
 * sandbox.
 */
package com.sellelor.poemhall;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.ApiServer;

/**
 * Robolectric runner of the tests and of the start command. The replacement backend (stubs/backend) runs
 * once per JVM, outside the sandboxes, on the port that the app's api_url setting names.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static ApiServer backend;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        backend();
    }

    public static synchronized ApiServer backend() {
        if (backend == null) {
            try {
                String config = Files.readString(Path.of("src/main/res/values/config.xml"));
                // The regex takes the text between the api_url tag and the next '<'. URI.getPort
                // then gives, e.g., 8080 for a value with port 8080, or -1 when the URL has no
                // explicit port.
                Matcher url = Pattern.compile("name=\"api_url\">([^<]+)<").matcher(config);
                if (!url.find()) {
                    throw new IllegalStateException("no api_url in config.xml");
                }
                backend = ApiServer.start(URI.create(url.group(1)).getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** Stops the backend, as an offline phone sees it; the next backend() call starts it again. */
    public static synchronized void stopBackend() {
        backend().stop();
        // Clearing the field after stop is what makes the next backend() call start a fresh
        // server.
        backend = null;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }
}
