package com.syrerel.models

// Remainder: the versions not taken into Models.kt (which holds PanchapakshiModel as one class).
class Models {
    class PanchapakshiModel {
        private lateinit var bird: String
    }
}
