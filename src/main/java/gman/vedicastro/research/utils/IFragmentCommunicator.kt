/*
 * Declares a single callback, onReload, with no arguments or result.
 */
package gman.vedicastro.research.utils

interface IFragmentCommunicator {

     fun onReload()

}
