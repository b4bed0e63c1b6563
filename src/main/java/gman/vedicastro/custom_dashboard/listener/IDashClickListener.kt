/*
 * Click callbacks overloaded by argument type: a module item list, a string, a single module item,
 * or a map of added modules keyed by string.
 */
package gman.vedicastro.custom_dashboard.listener

import gman.vedicastro.custom_dashboard.model.CustomModuleListModel

interface IDashClickListener{
    fun itemClick(items : ArrayList<CustomModuleListModel.DetailsModule.Item>)
    fun itemClick(value : String)
    fun itemClick(itemModel: CustomModuleListModel.DetailsModule.Item)
    fun itemClick(addedModules: HashMap<String,String>)
}
