/*
 * Runs a multi-step question entry flow inside one frame container. The steps are a question
 * fragment, then a separate activity that returns a choice count, then a fragment for choice
 * texts, then a fragment for per-choice random numbers, and finally a post. The activity
 * implements MultipleChoiceListener, so each fragment pushes edits straight into its fields. One
 * submit button serves every step, and its action depends on which fragment is currently in the
 * frame. jsonInputs is sized from the returned count and edited in place by index.
 */
package gman.vedicastro.prashna.multiple.core

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPrashnaMultipleChoiceInputBinding
import gman.vedicastro.logging.L
import gman.vedicastro.prashna.core.LocalJsonInputModel
import gman.vedicastro.prashna.core.MultipleChoiceListener
import gman.vedicastro.prashna.core.QuestionType
import gman.vedicastro.prashna.core.postData
import gman.vedicastro.prashna.multiple.fragments.PrashnaMultipleChoiceInputChoicesFragment
import gman.vedicastro.prashna.multiple.fragments.PrashnaMultipleChoiceInputChoicesNumberFragment
import gman.vedicastro.prashna.multiple.fragments.PrashnaMultipleChoiceQuestionFragment
import gman.vedicastro.utils.getPrefs

class PrashnaMultipleChoiceInputActivity : BaseActivity() , MultipleChoiceListener{
    private lateinit var binding: ActivityPrashnaMultipleChoiceInputBinding
    private lateinit var fragmentTransaction : FragmentTransaction
    private var question = ""
    private var choiceCount = 0
    /**
     * Holds one entry per choice and is rebuilt whenever a count arrives. Listener updates for an
     * index at or beyond its size are ignored.
     */
    private var jsonInputs = mutableListOf<LocalJsonInputModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPrashnaMultipleChoiceInputBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.textView.text = getPrefs().languagePrefs.str_multiple_choice_question
            // The first step is shown here. Passing this lets the fragment report question text
            // back through onQuestionTextChange.
            fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.frameLayout,
                PrashnaMultipleChoiceQuestionFragment.newInstance(this))
            fragmentTransaction.commit()
            binding.imageClose.setOnClickListener {
                onBackPressed()
            }
            binding.tvSubmit.setOnClickListener {
                // Dispatches on whichever fragment now fills the frame, so the same button
                // advances or submits according to the step.
                when (val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)) {
                    is PrashnaMultipleChoiceQuestionFragment -> {
                        // A question made only of whitespace counts as empty.
                        if(question.trim().isEmpty())
                            L.t(getPrefs().languagePrefs.str_question_error)
                        else {
                            // 102: request code for the choice-count screen
                            startActivityForResult(
                                Intent(
                                    this,
                                    PrashnaMultipleChoiseOptionsActivity::class.java
                                )
                                ,102
                            )
                        }
                    }
                    is PrashnaMultipleChoiceInputChoicesFragment -> {
                        // Gives -1 when every choice has text. For example, choices "a", "", "c"
                        // give 1.
                        val emptyChoiceIndex = jsonInputs.indexOfFirst { it.choice.trim() == "" }
                        // With a blank choice, the fragment's static onNextListener is asked about
                        // that index, and its answer picks the label. If there are no blanks, or
                        // the listener is null, the result is false and the label becomes "next".
                        val navigate = if(emptyChoiceIndex == -1) false else PrashnaMultipleChoiceInputChoicesFragment.onNextListener?.nextClicked(emptyChoiceIndex) ?: false
                        if(navigate) {
                            binding.tvSubmit.text = getPrefs().languagePrefs.str_submit
                        }
                        else {
                            binding.tvSubmit.text = getPrefs().languagePrefs.str_next
                        }
                        // The flow advances only when no choice is blank. This branch also
                        // overwrites the label set just above with "submit".
                        if(emptyChoiceIndex == -1) {
                            // A fresh transaction is required because a FragmentTransaction can be
                            // committed only once.
                            fragmentTransaction = supportFragmentManager.beginTransaction()
                            fragmentTransaction.setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                            )
                            fragmentTransaction.replace(
                                R.id.frameLayout,
                                PrashnaMultipleChoiceInputChoicesNumberFragment.newInstance(
                                    choiceCount,this
                                )
                            )
                            fragmentTransaction.commit()
                            binding.tvSubmit.text = getPrefs().languagePrefs.str_submit

                        }

                    }
                    is PrashnaMultipleChoiceInputChoicesNumberFragment -> {
                        // Checks every entry before posting. The first blank choice or random
                        // number shows a message, and the return leaves the click handler without
                        // posting.
                        jsonInputs.forEach {
                            if(it.choice.trim() == "" || it.randomNumber.trim() == "") {
                                L.t(R.string.str_all_fields_are_mandatory)
                                return@setOnClickListener
                            }
                        }
                        // Sends the question and all collected inputs as MULTIPLE_CHOICE. The
                        // fourth argument is passed empty here.
                        postData(
                            this, QuestionType.MULTIPLE_CHOICE,
                            question, "", jsonInputs)
                    }
                }
            }
        }catch (e: Exception) {
            // Exceptions during setup are printed rather than rethrown.
            e.printStackTrace()
        }
    }
    override fun onQuestionTextChange(question: String) {
        this.question = question
    }
    /**
     * Stores choice text at its position, provided jsonInputs already has that many entries.
     */
    override fun onOptionTextChange(index:Int,choice: String) {
        jsonInputs.let {
            if(it.size> index)
                it[index].choice = choice
        }
    }
    override fun onOptionRandomNumberChange(index:Int,randomNumber: String) {
        jsonInputs.let {
            if(it.size> index)
                it[index].randomNumber = randomNumber
        }
    }
    /**
     * Handles only a successful result for request 102 that carries a "count" extra. Anything else
     * leaves the current step unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if(resultCode == RESULT_OK) {
                when (requestCode) {
                    102 -> {
                        data?.let {dataModel->
                            if(dataModel.hasExtra("count")) {
                                // A missing value reads as 0, which leaves jsonInputs empty.
                                choiceCount = dataModel.getIntExtra("count",0)
                                // Clearing first keeps entries from an earlier count out of the
                                // new list. For example, a count of 3 yields exactly three blank
                                // entries.
                                jsonInputs.clear()
                                repeat(choiceCount) {
                                    jsonInputs.add(LocalJsonInputModel())
                                }
                                fragmentTransaction = supportFragmentManager.beginTransaction()
                                fragmentTransaction.setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left
                                )
                                // The choices fragment gets the same count, so its rows line up
                                // with jsonInputs by index.
                                fragmentTransaction.replace(
                                    R.id.frameLayout,
                                    PrashnaMultipleChoiceInputChoicesFragment.newInstance(
                                        choiceCount,this
                                    ))
                                fragmentTransaction.commit()
                            }
                        }
                    }
                }
            }
        }catch (e: Exception) {
            // Failures while handling the result are logged, not rethrown.
            L.error(e)
        }

    }

}
