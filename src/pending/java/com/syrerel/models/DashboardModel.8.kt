/*
 * Declares ItemModel inside DetailsModel: a private nullable title, display type and DetailModel
 * list, all starting null.
 */
package com.syrerel.models

class DashboardModel {

    private var Details: DetailsModel? = null

    class DetailsModel {

        class ItemModel {
            /**
             * Unlike DetailModel's fields, these start as null.
             */
            private var Title: String? = null
            private var Details: List<DetailModel>? = null
            private var DisplayType: String? = null

        }
    }
}
