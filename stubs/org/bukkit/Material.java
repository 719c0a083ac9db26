// Bukkit API stand-in.
package org.bukkit;

public enum Material { BOOK, DIAMOND, GRAY_STAINED_GLASS_PANE, RED_DYE, RED_WOOL }
