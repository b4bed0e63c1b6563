/*
 * Marks the panchang screen as a receiver of ProgressListener callbacks.
 */
package gman.vedicastro.panchang.listener

import gman.vedicastro.chatbot.listener.ProgressListener

interface PanchangListener :ProgressListener{
}
