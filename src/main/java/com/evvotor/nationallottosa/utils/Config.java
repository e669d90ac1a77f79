package com.evvotor.nationallottosa.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The known games, keyed by draw title: the logo's drawable name, the colour behind the logo and
 * the colour of the title. A draw whose title is not here is hidden from the lists.
 */
public class Config {
    /**
     * Lookups use the exact, case-sensitive title, so "lotto" matches nothing and would be hidden.
     */
    public static final Map<String, String> game_logo = new HashMap<>();
    public static final Map<String, Integer> game_color = new HashMap<>();
    public static final Map<String, Integer> game_text_color = new HashMap<>();

    static {
        // Colours are ARGB. The 0xFF top byte makes them opaque; without it they would be fully
        // transparent.
        addGame("Lotto", "logo_lotto", 0xFFD32F2F, 0xFFB71C1C);
        addGame("Powerball", "logo_powerball", 0xFF1976D2, 0xFF0D47A1);
        addGame("Daily Lotto", "logo_daily_lotto", 0xFFF57C00, 0xFFE65100);
        addGame("Lucky 8", "logo_lucky_8", 0xFF2E7D32, 0xFF1B5E20);
    }

    /**
     * Puts every title into all three maps together. A repeated title overwrites its earlier
     * values.
     */
    private static void addGame(String title, String logo, int color, int textColor) {
        game_logo.put(title, logo);
        game_color.put(title, color);
        game_text_color.put(title, textColor);
    }
}
