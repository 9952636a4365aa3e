package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

private const val CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

/**
 * The host's part of running the app under Robolectric, as Android would: it starts the launcher
 * activity, follows every activity the app starts or finishes, finds what is on top (activity,
 * dialog or popup window, Views and Compose alike), taps and types there, and takes screenshots.
 * The start command and the tests both drive the app through it.
 */
class AppDriver {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<ActivityController<out Activity>>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    fun launch(cls: Class<out Activity>, intent: Intent = Intent(app, cls)): AppDriver {
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        settle()
        return this
    }

    /** Starts the launcher activity that the manifest names, as the home screen would. */
    fun launchApp(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** Runs the main looper until nothing is due and lets background work (network) answer, following activity changes after each message ([runMain]). */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        do {
            runMain()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        runMain()
        frame()
    }

    /**
     * Runs the main looper's messages due within [millis] of the app's clock, one at a time (the clock moves to each),
     * and follows activity changes after each: Android creates an activity the app started before the main thread
     * takes its next message, so a server answer that comes meanwhile finds the new screen.
     */
    private fun runMain(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + millis
        while (true) {
            follow()
            val next = looper.nextScheduledTaskTime.toMillis()
            if (looper.isIdle && (next == 0L || next > end)) break
            looper.runOneTask()
        }
        android.os.SystemClock.setCurrentTimeMillis(end)
    }

    /** A phone draws a frame after each change, before a finger can touch it (some views lay out what they show in onDraw). */
    private fun frame() {
        layoutCompose()
        // Compose draws only with native graphics (the start's; the tests' default is legacy): there its windows are laid out only.
        val native = org.robolectric.config.ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE
        windows().filter { it.width > 0 && it.height > 0 && (native || composeRoots(it).isEmpty()) }
            .forEach { w -> android.graphics.Picture().apply { w.draw(beginRecording(w.width, w.height)); endRecording() } }
    }

    /** The Compose hosts in the view tree [v]. */
    private fun composeRoots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    /** Compose lays out changed content on the next draw, which Robolectric never makes: lay it out now (lazy rows compose their items there). */
    private fun layoutCompose() {
        windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        runMain()
    }

    /** Moves the app's clock on by steps, so that delayed work (splash delays, countdowns) runs at its time, each message followed as [runMain] does. */
    fun waitFor(seconds: Double) {
        val steps = maxOf(1, (seconds * 10).toInt())
        repeat(steps) {
            runMain((seconds * 1000 / steps).toLong())
            Thread.sleep(5)
        }
        settle()
    }

    /** The activity that started each one and its intent, so that a result goes back as Android delivers it. */
    private val starters = HashMap<ActivityController<out Activity>, Pair<Activity, Intent>>()

    /** The last request the app sent outside itself (picture picker, camera, browser, settings) and its sender. */
    var pending: Pair<Activity, Intent>? = null

    /** Every intent the app sent to other apps (browser, mail, settings), oldest first. */
    val outside = ArrayList<Intent>()

    /** Activities that a launch finished (CLEAR_TOP, singleTask, CLEAR_TASK), not yet destroyed. */
    private val closing = ArrayList<ActivityController<out Activity>>()

    /** Finishes the activities from [from] up at once; the one on top pauses, as the next one comes. */
    private fun clear(from: Int) {
        val top = stack.lastOrNull()
        while (stack.size > from) stack.removeAt(stack.size - 1).let { c ->
            c.get().finish()
            if (c === top) c.pause()
            closing.add(c)
        }
    }

    /**
     * Android destroys the activities a launch finished only once the one shown is idle, after the switch's
     * transition (config_mediumAnimTime): what they posted for the next moments still runs.
     */
    private fun closeLater() {
        val ending = closing.toList()
        if (ending.isNotEmpty()) android.os.Handler(Looper.getMainLooper()).postDelayed({ ending.forEach { if (closing.remove(it)) ended(it) } },
            app.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
    }

    /** The last toast shown and when (uptime); ToastUtil shows one Toast again with new text. */
    private var toast: Pair<android.widget.Toast, Long>? = null
    private var toasts = 0

    /** The text of the toast on the screen: a phone shows one 2 s (3.5 s when long) or until it is cancelled. */
    fun toast(): String? {
        val (t, at) = toast ?: return null
        val shown = if (t.duration == android.widget.Toast.LENGTH_LONG) 3500 else 2000
        if (shadowOf(t).isCancelled || android.os.SystemClock.uptimeMillis() - at > shown) return null
        return t.view?.let { v -> texts(v).joinToString(" ") { it.substringBefore("  #") } } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    private fun follow() {
        if (org.robolectric.shadows.ShadowToast.shownToastCount() != toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
            toast = org.robolectric.shadows.ShadowToast.getLatestToast() to android.os.SystemClock.uptimeMillis()
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val component = next.component ?: next.resolveActivity(app.packageManager)
            if (component == null) {
                outside.add(next)
                top?.let { pending = it to next }
                continue
            }
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            val mode = app.packageManager.getActivityInfo(component, 0).launchMode
            // An instance that takes the intent in onNewIntent rather than a new one: singleTop, singleTask,
            // singleInstance, or the SINGLE_TOP flag.
            val reuse = mode != ActivityInfo.LAUNCH_MULTIPLE || next.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
            val caller = stack.lastOrNull()
            val running = stack.indexOfLast { it.get().javaClass == cls && !it.get().isFinishing }
            when {
                // NEW_TASK|CLEAR_TASK: the task's activities all finish, the new one is its root.
                next.flags and CLEAR_TASK == CLEAR_TASK -> clear(0)
                running < 0 -> {}
                // A singleInstance activity is alone in its task: the task comes forward.
                mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE -> stack.add(stack.removeAt(running))
                // CLEAR_TOP and singleTask finish the activities above a running one (and the one itself when it
                // is a standard one without SINGLE_TOP: it is started again).
                next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK ->
                    clear(if (reuse) running + 1 else running)
            }
            val onTop = stack.lastOrNull()
            if (reuse && onTop != null && onTop.get().javaClass == cls && !onTop.get().isFinishing) {
                if (onTop === caller) onTop.newIntent(next)
                else {
                    if (caller in stack) caller!!.pause().stop()
                    onTop.newIntent(next).restart().start().resume()
                    closeLater()
                }
                continue
            }
            if (caller in stack) caller!!.pause().stop()
            val c = Robolectric.buildActivity(cls, next).setup()
            if (caller != null) starters[c] = caller.get() to next
            stack.add(c)
            closeLater()
        }
        var changed = false
        while (stack.isNotEmpty() && (stack.last().get().isFinishing || stack.last().get().isDestroyed)) {
            val c = stack.removeAt(stack.size - 1)
            ended(c)
            changed = true
        }
        stack.removeAll { c -> (c.get().isFinishing || c.get().isDestroyed).also { if (it) ended(c) } }
        if (changed) stack.lastOrNull()?.let { if (!it.get().isDestroyed) it.restart().start().resume() }
    }

    /** Ends the app's activities from the top down, as when its process ends (a test's pages stop there). */
    fun close() {
        stack.addAll(0, closing)
        closing.clear()
        while (stack.isNotEmpty()) {
            val c = stack.removeAt(stack.size - 1)
            if (!c.get().isDestroyed) c.pause().stop().destroy()
        }
        starters.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the outside request the app waits on, as a picture picker or camera would: [file] is what was picked. */
    fun pick(file: File): Boolean {
        val (sender, intent) = pending ?: return false
        pending = null
        shadowOf(sender).receiveResult(intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file.absoluteFile)))
        settle()
        return true
    }

    /** Destroys a finished activity and hands its result to the activity that started it for one. */
    private fun ended(c: ActivityController<out Activity>) {
        if (!c.get().isDestroyed) c.pause().stop().destroy()
        val (caller, intent) = starters.remove(c) ?: return
        // Only an intent started for a result has a request code to answer.
        if (!caller.isDestroyed) runCatching { shadowOf(caller).receiveResult(intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) }
            .onFailure { e -> if (generateSequence(e) { it.cause }.any { t -> t.stackTrace.any { "ActivityResult" in it.methodName } }) throw e }
    }

    /** The root views of every window, bottom to top (activities, dialogs, popups). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { v ->
            v.isAttachedToWindow && v.visibility == View.VISIBLE && !ownerDestroyed(v) && closing.none { it.get().window.decorView === v }
        }
    }

    /** Android hides an activity's windows (dialogs it leaves open) once it is finished, and closes them when it is destroyed. */
    private fun ownerDestroyed(v: View): Boolean {
        var c = v.context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        return c is Activity && (c.isDestroyed || c.isFinishing)
    }

    fun screen(): View = windows().lastOrNull() ?: top!!.window.decorView

    /** One line per thing a person sees on the top window: Views' texts and Compose nodes' texts, with ids. */
    fun texts(root: View = screen()): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A page still loading is hidden by some screens until it shows; Robolectric loads none.
            if (v is android.webkit.WebView && v.visibility != View.GONE) out.add("[web page] ${v.url ?: ""}")
            if (v.visibility != View.VISIBLE) return
            val id = idName(v)
            when {
                // Compose lays out what changed when it draws; a screen read lays it out first, as a frame would.
                v is ViewRootForTest -> composeNodes(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode).forEach { n ->
                    val label = nodeText(n)
                    if (label.isNotEmpty()) out.add(label)
                }
                v is EditText -> out.add("[field${id?.let { " #$it" } ?: ""}] ${v.text.ifEmpty { v.hint ?: "" }}")
                v is TextView && v.text.isNotBlank() -> out.add("${v.text}${id?.let { "  #$it" } ?: ""}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun composeNodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { composeNodes(it) }

    private fun nodeText(n: SemanticsNode): String {
        val c = n.config
        val parts = ArrayList<String>()
        c.getOrNull(SemanticsProperties.Text)?.let { t -> parts.add(t.joinToString(" ") { it.text }) }
        c.getOrNull(SemanticsProperties.EditableText)?.let { parts.add("[field] ${it.text}") }
        c.getOrNull(SemanticsProperties.ContentDescription)?.let { parts.add("(${it.joinToString(" ")})") }
        c.getOrNull(SemanticsProperties.TestTag)?.let { parts.add("#$it") }
        if (parts.isEmpty() && c.getOrNull(SemanticsActions.SetText) != null) parts.add("[field]")
        return parts.joinToString(" ").trim()
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Taps the view or Compose node whose text, hint, content description or id is [what]. */
    fun tap(what: String): Boolean {
        // A disabled control takes the touch and does nothing, as on a phone.
        val done = findView(what) { v -> clickable(v)?.let { !it.isEnabled || it.performClick() } ?: false } || findNode(what) { n ->
            // A disabled node (clickable(enabled = false)) keeps its click action but takes no taps.
            val node = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (node == null || node.config.contains(SemanticsProperties.Disabled)) false
            else node.config[SemanticsActions.OnClick].action?.invoke() ?: false
        } || textPart(what)?.let { tapAt(it.x, it.y); true } ?: false ||
            // Words on no clickable view: the finger touches where they are drawn (a view laid over them takes it).
            findView(what) { v ->
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                v.width > 0 && run { tapAt(at[0] + v.width / 2f, at[1] + v.height / 2f); true }
            }
        settle()
        return done
    }

    /** Where [what] is drawn inside a longer Compose text (a link in a sentence), in window pixels. */
    private fun textPart(what: String): androidx.compose.ui.geometry.Offset? {
        var at: androidx.compose.ui.geometry.Offset? = null
        findNode(what, part = true) { n ->
            val layouts = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
            n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            val text = layouts.firstOrNull()?.layoutInput?.text?.text ?: ""
            if (!text.contains(what)) false
            else { at = n.positionInWindow + layouts[0].getBoundingBox(text.indexOf(what) + what.length / 2).center; true }
        }
        return at
    }

    /**
     * Touches the view [what] (found as for [tap]) with a finger: down at x, y (its own pixels; its centre when
     * null), held 0.3 s, moving to toX, toY when given, then up. Views that act on touch rather than click (arrow keys,
     * maps) take it.
     */
    fun touch(what: String, x: Float? = null, y: Float? = null, toX: Float? = null, toY: Float? = null): Boolean {
        val done = findView(what) { v ->
            val px = x ?: (v.width / 2f)
            val py = y ?: (v.height / 2f)
            val t = android.os.SystemClock.uptimeMillis()
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, px, py, 0))
            // the finger stays down a moment, as a tap or a short hold does
            runMain(300)
            if (toX != null && toY != null) {
                for (i in 1..10) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE,
                    px + (toX - px) * i / 10, py + (toY - py) * i / 10, 0))
            }
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, toX ?: px, toY ?: py, 0))
            true
        }
        settle()
        return done
    }

    /**
     * Drags a finger across the view found by [what], from and to fractions of its width, at half its height
     * (or, [vertical], fractions of its height at half its width, as on a picker wheel).
     */
    @JvmOverloads
    fun drag(what: String, from: Float, to: Float, vertical: Boolean = false): Boolean {
        val done = findView(what) { v ->
            val t = android.os.SystemClock.uptimeMillis()
            fun event(action: Int, f: Float, dt: Long) = android.view.MotionEvent.obtain(t, t + dt, action,
                if (vertical) v.width / 2f else f * v.width, if (vertical) f * v.height else v.height / 2f, 0)
            v.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, from, 0))
            for (i in 1..10) v.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, i * 20L))
            v.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, to, 220))
            true
        }
        settle()
        return done
    }

    /** Long-presses the view or Compose node found as [tap] finds it. */
    fun hold(what: String): Boolean {
        val done = findView(what) { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isLongClickable }?.performLongClick() ?: false } ||
            findNode(what) { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnLongClick) }?.action?.invoke() ?: false }
        settle()
        return done
    }

    /** Types [text] into the field found by its text, hint, id or label (or the first empty field). */
    fun type(what: String, text: String): Boolean {
        val done = findView(what) { v ->
            if (v is EditText) { v.requestFocus(); v.setText(text); true } else false
        } || findNode(what) { n ->
            val set = generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
                ?: n.children.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
            set?.action?.invoke(AnnotatedString(text)) ?: false
        }
        settle()
        return done
    }

    /** Drags a finger from the middle of the view or Compose node found as [tap] finds it, by dx, dy pixels. */
    fun swipe(what: String, dx: Float, dy: Float): Boolean {
        var at: FloatArray? = null
        findView(what) { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { at = floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }; true } ||
            findNode(what) { n -> n.boundsInWindow.center.let { at = floatArrayOf(it.x, it.y) }; true }
        val p = at ?: return false
        drag(p[0], p[1], dx, dy)
        return true
    }

    /** A finger swipe across the view or node in the direction named (left, right, up, down): a third of the screen across, half of it up or down. */
    fun swipe(what: String, direction: String): Boolean {
        val across = screen().width / 3f
        val along = screen().height / 2f
        val (dx, dy) = when (direction) {
            "left" -> -across to 0f
            "right" -> across to 0f
            "up" -> 0f to -along
            "down" -> 0f to along
            else -> return false
        }
        return swipe(what, dx, dy)
    }

    /** Touches the top window at x, y (pixels, as in a screenshot). */
    fun tapAt(x: Float, y: Float) = drag(x, y, 0f, 0f)

    private fun drag(x: Float, y: Float, dx: Float, dy: Float) {
        val root = screen()
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) {
            val e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0)
            root.dispatchTouchEvent(e)
            e.recycle()
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0f)
        if (dx != 0f || dy != 0f) for (i in 1..10) {
            runMain(16)
            frame()
            send(android.view.MotionEvent.ACTION_MOVE, i / 10f)
        }
        send(android.view.MotionEvent.ACTION_UP, 1f)
        waitFor(0.5)
    }

    /**
     * Delivers a push message as the phone's push service does: the RECEIVE intent, to the service the manifest
     * names for MESSAGING_EVENT. [notification] holds the notification part (title, body, tag), [data] the rest.
     */
    fun push(notification: Map<String, String>, data: Map<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        intent.putExtra("google.message_id", "0:" + System.nanoTime())
        intent.putExtra("gcm.n.e", "1")
        notification.forEach { (k, v) -> intent.putExtra("gcm.n.$k", v) }
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).first()
        val service = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(android.app.Service::class.java), intent).create().get()
        (service as com.google.firebase.messaging.FirebaseMessagingService).handleIntent(intent)
        settle()
    }

    /** The app's notifications in the status bar: title and text. */
    fun notifications(): List<String> = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        .map { "${it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}" }

    /** Taps the notification whose title is [title]: its intent is sent, and it goes away when it cancels itself. */
    fun openNotification(title: String): Boolean {
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        val n = manager.activeNotifications.firstOrNull { it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() == title } ?: return false
        if (n.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(n.tag, n.id)
        n.notification.contentIntent.send()
        settle()
        return true
    }

    fun back() {
        val w = windows().lastOrNull()
        val activityWindow = top?.window?.decorView
        if (w != null && w !== activityWindow) {
            w.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            w.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        } else {
            // The back key reaches Activity.onBackPressed (target SDK 34), which screens may override.
            top?.onBackPressed()
        }
        settle()
    }

    fun screenshot(file: File): File {
        val v = screen()
        val bitmap = Bitmap.createBitmap(maxOf(1, v.width), maxOf(1, v.height), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun clickable(v: View): View? = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }

    private fun matches(v: View, what: String): Boolean {
        if (idName(v) == what.removePrefix("#")) return true
        if (v is TextView) return v.text.toString() == what || v.hint?.toString() == what
        return v.contentDescription?.toString() == what
    }

    private fun findView(what: String, act: (View) -> Boolean): Boolean {
        fun walk(v: View): Boolean {
            if (v.visibility != View.VISIBLE) return false
            if (v !is ViewRootForTest && matches(v, what) && act(v)) return true
            if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
            return false
        }
        return walk(screen())
    }

    private fun findNode(what: String, part: Boolean = false, act: (SemanticsNode) -> Boolean): Boolean {
        val roots = composeRoots(screen()).onEach { it.measureAndLayoutForTest() }
        for (r in roots) for (n in composeNodes(r.semanticsOwner.unmergedRootSemanticsNode)) {
            val c = n.config
            val texts = (c.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (c.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
                listOfNotNull(c.getOrNull(SemanticsProperties.TestTag), c.getOrNull(SemanticsProperties.EditableText)?.text)
            if (texts.any { it == what || it == what.removePrefix("#") || part && it.contains(what) } && act(n)) return true
        }
        return false
    }
}
