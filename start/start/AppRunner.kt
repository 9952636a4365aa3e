package start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner, but each test starts the app as a new process would: one JVM runs many starts,
 * so what the app caches in static fields from an earlier start is dropped before SmartApp is created.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = sandbox.robolectricClassLoader
        for ((cls, field) in CACHES) {
            loader.loadClass(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The event bus (a library singleton) holds the observers of the screens an earlier start left open.
        val bus = loader.loadClass("com.jeremyliao.liveeventbus.core.LiveEventBusCore")
        (bus.getDeclaredField("bus").apply { isAccessible = true }.get(bus.getMethod("get").invoke(null)) as MutableMap<*, *>).clear()
        loader.loadClass("start.Phone").getMethod("pushService").invoke(null)
        // Android creates the manifest's content providers when the process starts; Robolectric does not.
        val robolectric = loader.loadClass("org.robolectric.Robolectric")
        val setup = robolectric.getMethod("setupContentProvider", Class::class.java, String::class.java)
        for ((cls, authority) in PROVIDERS) setup.invoke(null, loader.loadClass(cls), authority)
    }

    companion object {
        private val PROVIDERS = listOf("com.google.firebase.provider.FirebaseInitProvider" to "com.zenrenor.kyvol.firebaseinitprovider")
        private val CACHES = listOf("com.smart.common.utils.SharedPreferencesUtil" to "sharedPreferences",
            "com.smart.app.family.FamilyManager" to "instance")
    }
}
