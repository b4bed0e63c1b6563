package com.syrerel.models

// Remainder: the versions not taken into Models.kt (which holds PanchapakshiModel as one class).
class Models {
    /**
     * Not a data class, so instances compare by identity and bird and tithi play no part in
     * equality.
     */
    class PanchapakshiModel {
        var bird: String = ""
        var tithi: String = ""

    }
}
