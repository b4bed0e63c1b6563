/*
 * Adds no members and inherits every callback from the astrolgersquestions ProgressListener.
 */
package gman.vedicastro.pranapada.listener

interface PranaPadaListener : gman.vedicastro.astrolgersquestions.listener.ProgressListener {

}
