/*
 * Nested classes hold a success flag and lists of entries with current-entry and date text; every
 * field is mutable and starts null until assigned.
 */
package gman.vedicastro.custom_dashboard.model

class CustomDashboardModel {
    var Success: Boolean? = null


    var Details: DetailsModel? = null

    class DetailsModel {

        class ItemModel {

            class InnerItemModel {

                var Details: List<DetailModel>? = null

                class DetailModel {

                    var CurrentEntry: String? = null
                    /**
                     * The date is kept as plain text and never parsed here.
                     */
                    var Date: String? = null

                    var Details: List<DetailModel_2>? = null


                }
            }
        }

    }
}
