/*
 * Two overloads of passData let one component hand another either a plain string or a list of
 * module items.
 */
package gman.vedicastro.custom_dashboard.listener

import gman.vedicastro.custom_dashboard.model.CustomModuleListModel

interface ICommunicatorListener {
    fun passData(data: String)
    fun passData(items: ArrayList<CustomModuleListModel.DetailsModule.Item>)
}
