/*
 * Holds a list of items, each pairing a page title with its page content.
 */
package gman.vedicastro.custom_dashboard.model

data class SectionModel(val itemList: ArrayList<SectionModel.Items> = ArrayList()) {

    data class Items(
            var PageTitle: String = "",
            var PageContent: String = ""
    )

}
