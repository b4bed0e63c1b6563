/*
 * Declares plain holder classes nested three levels deep: PanchapakshiModel contains Item, which
 * contains SubActivityModel. Every field is a private lateinit property, and the shown code only
 * reads them, in the equality, hashing and string methods of SubActivityModel. The nesting uses
 * plain classes rather than inner ones, so each level can be created without an instance of the
 * enclosing class.
 */
package com.syrerel.models

// Holds nested model types for the panchapakshi and activity data.
class Models {

        /**
         * Has no equals or hashCode override, so two instances are equal only if they are the same
         * object.
         */
        class PanchapakshiModel {

            private lateinit var bird: String
            private lateinit var tithi: String

            /**
             * Also compares by identity, so its activity, image and time strings play no part in
             * any equality check.
             */
            class Item {

                private lateinit var activity: String
                private lateinit var image: String
                private lateinit var startTime: String
                private lateinit var endTime: String

                /**
                 * Value-style equality for an 18-field record. Its equals, hashCode and toString
                 * each read every field, so all of them must be assigned first, or Kotlin throws
                 * UninitializedPropertyAccessException on the first unset one.
                 */
                class SubActivityModel {

                    private lateinit var birthActivityDetails: BirthActivityDetailModel
                    private lateinit var subActivity: List<SubActivityItemModel>
                    private lateinit var bird: String
                    private lateinit var image: String
                    private lateinit var tithi: String
                    private lateinit var otherBirds: List<OtherBirdsModel>
                    private lateinit var otherBirdsTitle: String
                    private lateinit var FriendsBirds: List<Overall>
                    private lateinit var OverallSucceed: List<Overall>
                    private lateinit var Caption1: String
                    private lateinit var Caption1Highlight:List<HighlightText>
                    private lateinit var Caption2: String
                    private lateinit var Caption2Highlight:List<HighlightText>
                    private lateinit var Attributes: List<AttributesModel>
                    private lateinit var Name:String
                    private lateinit var DateOfBirth:String
                    private lateinit var Place:String
                    private lateinit var MoonSign:String



                    /**
                     * Compares fields in declaration order and returns at the first mismatch; the
                     * is-check also rejects null. Kotlin classes are final by default, so no
                     * subclass can make this comparison asymmetric.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is SubActivityModel) return false

                        if (birthActivityDetails != other.birthActivityDetails) return false
                        // List fields compare element by element in order, so the same items in
                        // another order make two models unequal. Element equality depends on each
                        // element type's own equals.
                        if (subActivity != other.subActivity) return false
                        if (bird != other.bird) return false
                        if (image != other.image) return false
                        if (tithi != other.tithi) return false
                        if (otherBirds != other.otherBirds) return false
                        if (otherBirdsTitle != other.otherBirdsTitle) return false
                        if (FriendsBirds != other.FriendsBirds) return false
                        if (OverallSucceed != other.OverallSucceed) return false
                        if (Caption1 != other.Caption1) return false
                        if (Caption1Highlight != other.Caption1Highlight) return false
                        if (Caption2 != other.Caption2) return false
                        if (Caption2Highlight != other.Caption2Highlight) return false
                        if (Attributes != other.Attributes) return false
                        if (Name != other.Name) return false
                        if (DateOfBirth != other.DateOfBirth) return false
                        if (Place != other.Place) return false
                        if (MoonSign != other.MoonSign) return false

                        return true
                    }

                    /**
                     * Combines exactly the fields that equals compares, so equal objects always
                     * get equal hashes. Each step multiplies by 31 and adds the next hash; for
                     * example, hashes 2, 5 and 7 give (2*31+5)*31+7 = 2084. Int overflow wraps
                     * silently.
                     */
                    override fun hashCode(): Int {
                        var result = birthActivityDetails.hashCode()
                        result = 31 * result + subActivity.hashCode()
                        result = 31 * result + bird.hashCode()
                        result = 31 * result + image.hashCode()
                        result = 31 * result + tithi.hashCode()
                        result = 31 * result + otherBirds.hashCode()
                        result = 31 * result + otherBirdsTitle.hashCode()
                        result = 31 * result + FriendsBirds.hashCode()
                        result = 31 * result + OverallSucceed.hashCode()
                        result = 31 * result + Caption1.hashCode()
                        result = 31 * result + Caption1Highlight.hashCode()
                        result = 31 * result + Caption2.hashCode()
                        result = 31 * result + Caption2Highlight.hashCode()
                        result = 31 * result + Attributes.hashCode()
                        result = 31 * result + Name.hashCode()
                        result = 31 * result + DateOfBirth.hashCode()
                        result = 31 * result + Place.hashCode()
                        result = 31 * result + MoonSign.hashCode()
                        return result
                    }

                    /**
                     * Names every field, and nested lists render each element through that
                     * element's own toString.
                     */
                    override fun toString(): String {
                        return "SubActivityModel(birthActivityDetails=$birthActivityDetails, subActivity=$subActivity, bird=$bird, image=$image, tithi=$tithi, otherBirds=$otherBirds, otherBirdsTitle=$otherBirdsTitle, FriendsBirds=$FriendsBirds, OverallSucceed=$OverallSucceed, Caption1=$Caption1, Caption1Highlight=$Caption1Highlight, Caption2=$Caption2, Caption2Highlight=$Caption2Highlight, Attributes=$Attributes, Name=$Name, DateOfBirth=$DateOfBirth, Place=$Place, MoonSign=$MoonSign)"
                    }
                }
            }
        }
}
