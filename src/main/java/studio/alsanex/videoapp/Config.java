/*
 * Holds one shared, mutable static string naming a folder.
 */
package studio.alsanex.videoapp;

public class Config {
    public static String folder = "Videoapp";
}
