package gman.vedicastro

import gman.vedicastro.online.OnlineHub
import gman.vedicastro.utils.Pricing
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHostRunner::class)
class ScratchTest {
    @Test
    fun x() {
        OnlineHub.start()
        println("SUB1 " + Pricing.hasSubscription())
        val dash = OnlineHub.chartsTab()
        println("SUB2 " + Pricing.hasSubscription() + " " + appserver.AppServer.current!!.store.unlocked(gman.vedicastro.utils.NativeUtils.getUserToken()))
    }
}
