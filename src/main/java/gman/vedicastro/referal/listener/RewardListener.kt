/*
 * Adds nothing to ProgressListener and gives it a reward-specific type name.
 */
package gman.vedicastro.referal.listener

import gman.vedicastro.report.listener.ProgressListener

interface RewardListener : ProgressListener
