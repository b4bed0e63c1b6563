/*
 * Callback reporting a guide tap along with an integer scroll position.
 */
package gman.vedicastro.mantrareport.listener

interface GuideListener {
    fun guideClicked(scrollPos: Int)
}
