package com.syrerel.models

class Models {

    /**
     * All properties default to empty values, so this model can be created without arguments and
     * filled in afterwards.
     */
    data class ShadbalaTableModel(
            var lords: Lords = Lords(),
            var shadbalaTable: ShadbalaTable = ShadbalaTable()
    ) {
        data class Lords(
                var innerText: ArrayList<InnerText> = ArrayList(),
                var title: String = ""
        ) {
            data class InnerText(
                    var Description: String,
                    var Title: String
            )
        }

        data class ShadbalaTable(
                var header: ArrayList<String> = ArrayList(),
                var table: ArrayList<Table> = ArrayList()
        ) {
            /**
             * Every column is required with no default, unlike the enclosing models, so a row can
             * only be built with all eight values supplied.
             */
            data class Table(
                    var Column1: String,
                    var Column2: String,
                    var Column3: String,
                    var Column4: String,
                    var Column5: String,
                    var Column6: String,
                    var Column7: String,
                    var Column8: String
            )
        }
    }

    data class SimpleAspectsTableModel(
            val Column1: String,
            val Column2: String,
            val Column3: String
    )
}
