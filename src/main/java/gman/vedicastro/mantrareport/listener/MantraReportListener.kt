/*
 * Combines progress, click, profile-selection and guide callbacks into one listener type.
 */
package gman.vedicastro.mantrareport.listener

import gman.vedicastro.pranapada.listener.ProgressListener

interface MantraReportListener : ProgressListener, ClickListener, ProfileSelectListener,
    GuideListener
