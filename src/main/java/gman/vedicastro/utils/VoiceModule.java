/*
 * Holds one shared string constant, NavaNayaga, for code that reads it.
 */
package gman.vedicastro.utils;

public interface VoiceModule {
    /*NavaNayaga const*/
    String NavaNayaga = "navanayaga";
}
