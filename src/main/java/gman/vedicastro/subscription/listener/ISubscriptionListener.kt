/*
 * One callback receives a selected purchase as Any, so implementers must cast it.
 */
package gman.vedicastro.subscription.listener

interface ISubscriptionListener {
    fun selectPurchase(item: Any)
}
