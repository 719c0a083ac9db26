// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Dotted paths are not followed, unlike Bukkit.
     */
    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
}
