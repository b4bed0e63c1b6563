/*
 * Progress callbacks plus passData, which hands implementers a ResearchListModel.
 */
package gman.vedicastro.research.listener

import gman.vedicastro.research.model.ResearchListModel

interface ResearchDashboardListener : ProgressListener {
    fun passData(listModel: ResearchListModel)
}
