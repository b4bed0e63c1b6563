/*
 * Declares a yogada callback type that adds nothing to ICommonCallbacks.
 */
package gman.vedicastro.yogada.listener

import gman.vedicastro.base.ICommonCallbacks

interface YogadaListener: ICommonCallbacks {

}
