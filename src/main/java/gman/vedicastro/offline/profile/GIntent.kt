package gman.vedicastro.offline.profile

/** Intent actions of screens opened by action name. */
object GIntent {
    const val ACTION_ACTIVITY_LIFE_STYLE_PREDICTIONS_ACTIVITY = "gman.vedicastro.ACTION_ACTIVITY_LIFE_STYLE_PREDICTIONS_ACTIVITY"
}
