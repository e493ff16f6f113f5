package com.soltafen.merchant.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Launches the app and runs the steps of the start command (StartMain), printing each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public final class StartRun {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        driver.log = true;
        try {
            driver.launch();
            System.out.println(driver.screen());
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (!step.isBlank()) {
                    System.out.println("> " + step.trim());
                    driver.run(step);
                    System.out.println(driver.screen());
                }
            }
        } finally {
            driver.stop();
        }
    }
}
