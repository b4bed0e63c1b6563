package gman.vedicastro.utils

class Models {

 /**
  * Every property has a default, so Kotlin also generates a no-argument constructor and each
  * nested model can be built empty.
  */
 data class RitualDetailsModel(
  val SuccessFlag: String = "",
  val Details: DetailsModel = DetailsModel(),
  val ErrorMessage: String = "",
  val Title: String = "",
  val ReminderFlag: String = ""
 ){

  data class DetailsModel(
   val SuccessFlag: String = "",
   val Description: String = "",
   val Items: ItemsModel = ItemsModel()
  ){

   /**
    * Id defaults to "0" rather than empty. Only ColorCode and TimingText may hold null.
    */
   data class ItemsModel(
    val Id: String = "0",
    val CompletedFlag: String = "",
    val ColorCode: String? = "",
    val Image: String = "",
    val CategoryFlag: String = "",
    val CategoryDisplay: String = "",
    val OrderFlag: String = "",
    val Text: String = "",
    val DetailsFlag: String = "",
    val StartTiming: String = "",
    val TimingText: String? = "",
    val ReminderText: String = "",
    val Description: List<Item> = emptyList(),
   ) {

    data class Item(
     val HighlightText: List<HighlightTextModel> = emptyList(),
     val ColorCode: String = "",
     val Caption: String = "",
     val SubTitle: String = "",
     val Url: String = "",
     val Image: String = "",
     val ButtonTxt: String = "",
     val Title: String = "",
     val Type: String = "",
    )
   }
  }
 }

}
