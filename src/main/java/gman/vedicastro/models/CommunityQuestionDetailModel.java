/*
 * Holds the parsed detail response for one community question: status fields, the question itself,
 * and its answers as Item objects. Gson binds each field through its @SerializedName key, and
 * every field also carries @Expose, so a Gson set to include only exposed fields still reads them
 * all. Text getters hand the raw field to BaseModel.string and list getters to BaseModel.list, so
 * callers always read through those helpers rather than the fields. Item and Question each carry
 * attachments as a list of image strings plus a list of CommunityRequestBirthChartModel entries.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer object is the only place the question and its answers meet; Item and Question are
 * inner classes of it, and neither refers to the other.
 */
public class CommunityQuestionDetailModel {

    /**
     * SuccessFlag and DeletedFlag are kept as text, not booleans, so any check on them is a string
     * comparison.
     */
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("DeletedFlag")
    @Expose
    private String deletedFlag;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * count, start and end use lowercase JSON keys while the other keys are capitalized, so the
     * exact case must be kept when editing; all three stay as text and need parsing before any
     * arithmetic.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    /**
     * At this level the JSON key Question maps to a whole Question object; inside that object the
     * same key maps to a plain string held in Question.question.
     */
    @SerializedName("Question")
    @Expose
    private Question question;
    /**
     * Starts as an empty list so an instance built in code has a list before any setter runs;
     * setItems later stores whatever reference it is given.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    /**
     * Each getter here reads through BaseModel.string instead of returning the field, while each
     * setter stores its argument unchanged, so what a setter stores may differ from what the
     * matching getter returns.
     */
    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getDeletedFlag() {
        return BaseModel.string(deletedFlag);
    }

    public void setDeletedFlag(String deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public String getMessage() {
        return BaseModel.string(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCount() {
        return BaseModel.string(count);
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStart() {
        return BaseModel.string(start);
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return BaseModel.string(end);
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * When no question is stored this returns a new empty Question, so callers can chain getters
     * without a null check. The new object is not saved in the field, so each such call yields a
     * separate instance and setters called on it leave this model unchanged.
     */
    public Question getQuestion() {
        return question == null ? new Question() : question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One answer to the question. As an inner (non-static) class, creating an Item in code needs
     * an enclosing CommunityQuestionDetailModel instance, for example outer.new Item().
     */
    public class Item {

        @SerializedName("AnswerId")
        @Expose
        private String answerId;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Answer")
        @Expose
        private String answer;
        /**
         * One string per attached image; it starts as an empty list, and the getter passes it
         * through BaseModel.list.
         */
        @SerializedName("AttachmentImages")
        @Expose
        private List<String> attachmentImages = new ArrayList<String>();
        /**
         * Charts attached to this answer, each a CommunityRequestBirthChartModel; also starts as
         * an empty list.
         */
        @SerializedName("BirthChartAttachment")
        @Expose
        private List<CommunityRequestBirthChartModel> birthChartAttachment = new ArrayList<>();
        /**
         * VotedFlag, VoteCount and the two dates are kept as the raw JSON text; nothing in this
         * class parses or compares them.
         */
        @SerializedName("VotedFlag")
        @Expose
        private String votedFlag;
        @SerializedName("DateCreated")
        @Expose
        private String dateCreated;
        @SerializedName("DateUpdated")
        @Expose
        private String dateUpdated;
        /**
         * Each answer carries its own UserToken, separate from the one on the Question, so the two
         * must not be mixed when matching an answer to its question.
         */
        @SerializedName("UserToken")
        @Expose
        private String userToken;
        @SerializedName("VoteCount")
        @Expose
        private String voteCount;

        public String getAnswerId() {
            return BaseModel.string(answerId);
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public String getName() {
            return BaseModel.string(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return BaseModel.string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAnswer() {
            return BaseModel.string(answer);
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getVotedFlag() {
            return BaseModel.string(votedFlag);
        }

        public void setVotedFlag(String votedFlag) {
            this.votedFlag = votedFlag;
        }

        public String getDateCreated() {
            return BaseModel.string(dateCreated);
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getDateUpdated() {
            return BaseModel.string(dateUpdated);
        }

        public void setDateUpdated(String dateUpdated) {
            this.dateUpdated = dateUpdated;
        }

        public String getUserToken() {
            return BaseModel.string(userToken);
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public String getVoteCount() {
            return BaseModel.string(voteCount);
        }

        public void setVoteCount(String voteCount) {
            this.voteCount = voteCount;
        }

        public List<String> getAttachmentImages() {
            return BaseModel.list(attachmentImages);
        }

        public void setAttachmentImages(List<String> attachmentImages) {
            this.attachmentImages = attachmentImages;
        }

        public List<CommunityRequestBirthChartModel> getBirthChartAttachment() {
            return BaseModel.list(birthChartAttachment);
        }

        public void setBirthChartAttachment(List<CommunityRequestBirthChartModel> birthChartAttachment) {
            this.birthChartAttachment = birthChartAttachment;
        }

    }

    /**
     * The question being viewed, with its author name and image, category, counters, flags and
     * attachments. Like Item it is an inner class, so outer.new Question() is needed to build one
     * in code.
     */
    public class Question {

        @SerializedName("QuestionId")
        @Expose
        private String questionId;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("CategoryId")
        @Expose
        private String categoryId;
        @SerializedName("CategoryName")
        @Expose
        private String categoryName;
        /**
         * TotalVoteCount and TotalAnswers are text; callers must parse them before doing any
         * arithmetic with them.
         */
        @SerializedName("TotalVoteCount")
        @Expose
        private String totalVoteCount;
        /**
         * IsFollowFlag, AnsweredFlag, PinnedFlag and IsVotedFlag are all strings rather than
         * booleans.
         */
        @SerializedName("IsFollowFlag")
        @Expose
        private String isFollowFlag;
        @SerializedName("AnsweredFlag")
        @Expose
        private String answeredFlag;
        @SerializedName("PinnedFlag")
        @Expose
        private String pinnedFlag;
        @SerializedName("TagText")
        @Expose
        private String tagText;
        @SerializedName("DateCreated")
        @Expose
        private String dateCreated;
        @SerializedName("DateUpdated")
        @Expose
        private String dateUpdated;
        @SerializedName("TotalAnswers")
        @Expose
        private String totalAnswers;
        @SerializedName("UserToken")
        @Expose
        private String userToken;

        /**
         * Holds the question text under the nested key Question; its getter returns a String,
         * unlike the outer getQuestion, which returns this whole object.
         */
        @SerializedName("Question")
        @Expose
        private String question;

        @SerializedName("IsVotedFlag")
        @Expose
        private String isVotedFlag;

        /**
         * Both attachment lists start empty and mirror the pair on Item, so the same rendering
         * code can take either.
         */
        @SerializedName("AttachmentImages")
        @Expose
        private List<String> attachmentImages = new ArrayList<String>();

        @SerializedName("BirthChartAttachment")
        @Expose
        private List<CommunityRequestBirthChartModel> birthChartAttachment = new ArrayList<>();


        public String getQuestionId() {
            return BaseModel.string(questionId);
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getDescription() {
            return BaseModel.string(description);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return BaseModel.string(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return BaseModel.string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCategoryId() {
            return BaseModel.string(categoryId);
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return BaseModel.string(categoryName);
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getTotalVoteCount() {
            return BaseModel.string(totalVoteCount);
        }

        public void setTotalVoteCount(String totalVoteCount) {
            this.totalVoteCount = totalVoteCount;
        }

        public String getIsFollowFlag() {
            return BaseModel.string(isFollowFlag);
        }

        public void setIsFollowFlag(String isFollowFlag) {
            this.isFollowFlag = isFollowFlag;
        }

        public String getIsVotedFlag() {
            return BaseModel.string(isVotedFlag);
        }

        public void setIsVotedFlag(String isVotedFlag) {
            this.isVotedFlag = isVotedFlag;
        }

        public List<String> getAttachmentImages() {
            return BaseModel.list(attachmentImages);
        }

        public void setAttachmentImages(List<String> attachmentImages) {
            this.attachmentImages = attachmentImages;
        }

        public String getAnsweredFlag() {
            return BaseModel.string(answeredFlag);
        }

        /**
         * There is no setPinnedFlag in this class, so PinnedFlag gets a value only from
         * deserialization.
         */
        public String getPinnedFlag() {
            return BaseModel.string(pinnedFlag);
        }

        public void setAnsweredFlag(String answeredFlag) {
            this.answeredFlag = answeredFlag;
        }

        public String getTagText() {
            return BaseModel.string(tagText);
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

        public String getDateCreated() {
            return BaseModel.string(dateCreated);
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getDateUpdated() {
            return BaseModel.string(dateUpdated);
        }

        public void setDateUpdated(String dateUpdated) {
            this.dateUpdated = dateUpdated;
        }

        public String getTotalAnswers() {
            return BaseModel.string(totalAnswers);
        }

        public void setTotalAnswers(String totalAnswers) {
            this.totalAnswers = totalAnswers;
        }

        public String getUserToken() {
            return BaseModel.string(userToken);
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        /**
         * Returns the question text through BaseModel.string; do not confuse it with the outer
         * class's getQuestion.
         */
        public String getQuestion() {
            return BaseModel.string(question);
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<CommunityRequestBirthChartModel> getBirthChartAttachment() {
            return BaseModel.list(birthChartAttachment);
        }

        public void setBirthChartAttachment(List<CommunityRequestBirthChartModel> birthChartAttachment) {
            this.birthChartAttachment = birthChartAttachment;
        }

    }
}
