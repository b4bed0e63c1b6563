package com.syrerel.models

// Remainder: the versions not taken into Models.kt (which holds PanchapakshiModel as one class).
class Models {
    class PanchapakshiModel {
        /**
         * Item is not a data class, so it compares by identity; two PanchapakshiModel values are
         * equal only when their items lists hold the same Item instances.
         */
        class Item {
            private var activity: String? = null
            private var image: String? = null
            private var startTime: String? = null
            private var endTime: String? = null
            private var ipStartTime: String? = null
            private var ipEndTime: String? = null
        }
    }
}
