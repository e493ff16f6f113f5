/*
 * Holds integer resource identifiers for three XML resources, as mutable static fields.
 */
package unnamed;

public abstract class XmlIds {
   public static int file_paths = 2132082688;
   public static int network_security_config = 2132082689;
   public static int preferences = 2132082690;
}
