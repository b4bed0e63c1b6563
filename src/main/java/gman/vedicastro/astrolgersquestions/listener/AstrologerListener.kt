/*
 * Marker interface that adds nothing to the progress, toast and connectivity callbacks.
 */
package gman.vedicastro.astrolgersquestions.listener

interface AstrologerListener : ProgressListener{
}
