/*
 * Defines the theme name strings as constants, six named themes plus five numbered gradient
 * themes, so code elsewhere can refer to a theme by one shared value.
 */
package gman.vedicastro.utils;

public interface AppThemes {

    String themeDefault = "AppThemeDefault";
    String themeGreen = "AppThemeGreen";
    String themeGolden = "AppThemeGolden";
    String themeOrange = "AppThemeOrange";
    String themeYellow = "AppThemeYellow";
    String themePurple = "AppThemePurple";


    String themeGradient1 = "AppThemeGradient1";
    String themeGradient2 = "AppThemeGradient2";
    String themeGradient3 = "AppThemeGradient3";
    String themeGradient4 = "AppThemeGradient4";
    String themeGradient5 = "AppThemeGradient5";

}
