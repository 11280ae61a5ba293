/*
 * Builds a small grid of letter cells from two words that share a letter. setWords finds the first
 * letter of word0 that also occurs in word1, adds a key cell for it, and adds one cell for each
 * other letter, with word1 running across one row and word0 down one column. The crossing is kept
 * in intersectX (an index into word1) and intersectY (an index into word0), and onLayout uses it
 * to place cells on a fixed grid of equal squares. Cells are looked up again through resource ids
 * built from their index, so setWords must run before layout or the answer animations.
 * onAnswerRight lights the cells ring by ring outward from the key and then notifies the listener,
 * while onAnswerWrong animates only the key.
 */
package com.tencent.mm.ui.crossword

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import com.tencent.mm.ui.core.anim.TadeAnimHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger2
import kotlin.math.abs

/**
 *   Crossword view: two words laid out horizontally and vertically, crossing at a shared key letter.
 */
class CrosswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    //Horizontal coordinate of the key
    private var intersectX = -1

    //Vertical coordinate of the key
    private var intersectY = -1

    //keyword
    var keyWord = ""
        /**
         * Written only by setWords, with the first letter of word0 that also occurs in word1; a
         * call with no shared letter leaves the earlier value in place.
         */
        private set


    /**
     * Creates one letter cell. It is measured here at exactly the side length because onMeasure
     * never measures children. The parent's clipChildren and clipToPadding are turned off so that
     * the 1.2x scale in onAnswerRight can draw past the cell bounds.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createChildTextView(textStr: String): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = textStr
            includeFontPadding = false //Remove the automatic padding of the system text view
            setTextColor(Color.parseColor("#222222"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_24))
            background = resources.getDrawable(R.drawable.bg_crossword_word, null)
            this@CrosswordView.clipToPadding = false
            this@CrosswordView.clipChildren = false
            gravity = Gravity.CENTER
            measure(
                MeasureSpec.makeMeasureSpec(getItemSideLength().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getItemSideLength().toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * The key cell has the same square size as the other cells, but uses a SnakeDrawable
     * background that is started at once. It has no text until onAnswerRight writes the answer
     * into it.
     */
    private fun createKeyView(): TextView {
        return TextView(context).apply {
            val snakeDrawable = SnakeDrawable(context)
            background = snakeDrawable
            snakeDrawable.start()
            includeFontPadding = false //Remove the automatic padding of system text views
            setTextColor(Color.parseColor("#222222"))
            this@CrosswordView.clipToPadding = false
            this@CrosswordView.clipChildren = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_24))
            gravity = Gravity.CENTER
            measure(
                MeasureSpec.makeMeasureSpec(getItemSideLength().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getItemSideLength().toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * Gap between neighbouring cells. Like the side length, it is read from resources on every
     * call.
     */
    private fun getItemMargin(): Float {
        return resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_6)
    }

    private fun getItemSideLength(): Float {
        return resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_50)
    }

    /**
     * Precondition: a key view must exist, which setWords creates only when the words share a
     * letter.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun onAnswerRight(answer: String, scope: CoroutineScope) {
        findViewById<TextView>(R.id.crossword_key)!!.apply {
            background = resources.getDrawable(R.drawable.bg_corssword_word_answer, null)
            text = answer
        }

        // Distance from the key to each grid edge at index 0 and 3; the largest is the number of
        // rings. Example: a key at (2,0) gives [2,1,0,3], so there are 4 rings (0..3). For any key
        // inside 0..3, the largest distance is at least 2.
        val circle = listOf(intersectX - 0, abs(intersectX - 3), intersectY - 0, abs(intersectY - 3))
        val maxCircle = circle.sortedDescending()[0]//How many rings?
        // Ring k starts 150 ms after ring k-1, and each bounce lasts 300 ms, so neighbouring rings
        // overlap.
        scope.launch {
            //Only zoom in sequentially
            val animDuration = 300L
            for (tmpCircle in 0..maxCircle) {
                val allChildView = mutableListOf<View>()
                if (tmpCircle == 0) {
                    val viewTmp = findViewById<View>(R.id.crossword_key)
                    allChildView.add(viewTmp!!)
                } else {
                    // Ring k of word0's column: cells at intersectY-k and intersectY+k. Indices
                    // off the grid find no view and are skipped by the null checks.
                    val xIndex1 = resources.getIdentifier("crossword_y_${intersectY - tmpCircle}", "id", context.packageName)
                    val viewTm1 = findViewById<View>(xIndex1)
                    if (viewTm1 != null) allChildView.add(viewTm1)
                    val xIndex2 = resources.getIdentifier("crossword_y_${intersectY + tmpCircle}", "id", context.packageName)
                    val viewTm2 = findViewById<View>(xIndex2)
                    if (viewTm2 != null) allChildView.add(viewTm2)
                    // Ring k of word1's row: cells at intersectX-k and intersectX+k.
                    val yIndex1 = resources.getIdentifier("crossword_x_${intersectX - tmpCircle}", "id", context.packageName)
                    val viewTm3 = findViewById<View>(yIndex1)
                    if (viewTm3 != null) allChildView.add(viewTm3)
                    val yIndex2 = resources.getIdentifier("crossword_x_${intersectX + tmpCircle}", "id", context.packageName)
                    val viewTm4 = findViewById<View>(yIndex2)
                    if (viewTm4 != null) allChildView.add(viewTm4)
                }
                //Now let them all shine
                for (view in allChildView) {
                    view.background = resources.getDrawable(R.drawable.bg_corssword_word_answer, null)
                    // Scales 1 to 1.2 and back to 1, with a bounce, on both axes around the view's
                    // pivot.
                    val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                        duration = animDuration
                        interpolator = BounceInterpolator()
                    }

                    animator.addUpdateListener {
                        view.scaleX = animator.animatedValue as Float
                        view.scaleY = animator.animatedValue as Float
                    }
                    animator.start()
                }
                delay(150)
            }

            scope.launch {
                // Runs after the last ring has started. Example: with maxCircle 3, the listener
                // fires 300*2 = 600 ms after the fourth ring begins.
                delay(animDuration * (maxCircle - 1))
                answerRightAnimEndListener?.onAnswerRightAnimEnd()
            }
        }
    }

    /**
     * Requires the key view from setWords; TadeAnimHelper.nope builds the animator, which is
     * started here.
     */
    fun onAnswerWrong() {
        val keyView = findViewById<View>(R.id.crossword_key)
        TadeAnimHelper.nope(keyView!!).start()
    }

    /**
     * Cell (column c, row r) is placed at left = c*(side+margin) and top = r*(side+margin); for
     * example, column 2 starts two pitches from the left. Only indices 0 to 3 are laid out.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //The first one is the horizontal coordinate, the second one is the longitudinal coordinate.
        for (itemY in 0 until 4) {
            // The word1 cells share row intersectY and take their own index as the column.
            val yIndex = resources.getIdentifier("crossword_x_${itemY}", "id", context.packageName)
            val item = findViewById<View>(yIndex)
            item?.run {
                val left = (getItemSideLength() + getItemMargin()) * itemY
                val top = (getItemSideLength() + getItemMargin()) * intersectY
                layout(left.toInt(), top.toInt(), (left + getItemSideLength()).toInt(), (top + getItemSideLength()).toInt())
            }
        }

        for (itemX in 0 until 4) {
            // The word0 cells share column intersectX and take their own index as the row.
            val xIndex = resources.getIdentifier("crossword_y_${itemX}", "id", context.packageName)
            val item = findViewById<View>(xIndex)
            item?.run {
                val left = (getItemSideLength() + getItemMargin()) * intersectX
                val top = (getItemSideLength() + getItemMargin()) * itemX
                layout(left.toInt(), top.toInt(), (left + getItemSideLength()).toInt(), (top + getItemSideLength()).toInt())
            }
        }

        //keyword
        val item = findViewById<View>(R.id.crossword_key)
        item?.run {
            // The key sits where the row and the column cross.
            val left = (getItemSideLength() + getItemMargin()) * intersectX
            val top = (getItemSideLength() + getItemMargin()) * intersectY
            layout(left.toInt(), top.toInt(), (left + getItemSideLength()).toInt(), (top + getItemSideLength()).toInt())
        }

    }

    /**
     * The incoming specs are ignored: the view is always a square four cells wide, with three gaps
     * between them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //Total width 4 units length plus 3 spaces
        val width = getItemSideLength() * 4 + getItemMargin() * 3
        setMeasuredDimension(width.toInt(), width.toInt())
    }


    interface OnAnswerRightAnimEndListener {
        fun onAnswerRightAnimEnd()
    }

    /**
     * Called once, when the answer-right animation sequence ends; it is kept until replaced.
     */
    private var answerRightAnimEndListener: OnAnswerRightAnimEndListener? = null

    fun setAnswerRightAnimEndListener(onAnswerRightAnimEndListener: OnAnswerRightAnimEndListener) {
        answerRightAnimEndListener = onAnswerRightAnimEndListener
    }

    /**
     * Example: for word0 "SUN" and word1 "BUS", row 0 adds B and U, matches S at index 2
     * (intersectX=2, intersectY=0), and then rows 1 and 2 add U and N under it.
     */
    fun setWords(word0: String, word1: String) {
        removeAllViews() //Before adding, be sure to clean up old data

        // -1 means that no crossing has been found yet. If the words share no letter, both stay -1
        // and no key view is created.
        intersectX = -1
        intersectY = -1
        var keyWordOK = false
        // Once a crossing is found, intersectX is no longer negative, so later letters of word0
        // skip the word1 scan.
        word0.forEachIndexed { indexWord0, char ->
            if (intersectX < 0) {//Use this judgment to determine whether the intersection of the coordinates has been found yet.
                for (indexWord1 in (0 until word1.length)) {
                    // keyWordOK keeps later matches within the same row from creating a second
                    // key.
                    if (char == word1[indexWord1] && !keyWordOK) {
                        keyWord = char.toString()
                        keyWordOK = true //Only the first matching letter becomes the key
                        intersectX = indexWord1
                        intersectY = indexWord0
                        //Add key
                        val keyTextView = createKeyView().apply {
                            id = R.id.crossword_key
                        }
                        Logger2.d("创建key:${char},intersectX${intersectX},intersectY:${intersectY}")
                        // The word1 cell at the matched index exists only when the match happens
                        // after row 0, because row 0 already added every word1 letter. For
                        // example, word0 "CAT" with word1 "BAT" removes the A that was added while
                        // scanning C.
                        addView(keyTextView)
                        //Remove duplicates
                        removeView(findViewById<View>(resources.getIdentifier("crossword_x_${indexWord1}", "id", context.packageName)))
                    } else if (indexWord0 == 0) {
                        //Add word1
                        val textView = createChildTextView(word1[indexWord1].toString()).apply {
                            // Ids are looked up by name, so crossword_x_<index> and
                            // crossword_y_<index> resources must exist for the indices that layout
                            // and the animations look up.
                            id = resources.getIdentifier("crossword_x_${indexWord1}", "id", context.packageName)
                        }
                        addView(textView)
                        Logger2.d("创建x:${word1[indexWord1]}")
                    }
                }
            }
            // Every letter of word0 gets a cell except the one at the crossing row, where the key
            // takes its place.
            if (intersectY != indexWord0) {
                //Add word0
                val textView = createChildTextView(char.toString()).apply {
                    id = resources.getIdentifier("crossword_y_${indexWord0}", "id", context.packageName)
                }
                addView(textView)
                Logger2.d("创建y:${char}")
            }
        }
        // The children are only added here; their positions are set in the next onLayout.
        requestLayout()
    }
}
