/*
 * Reads viewModelModule's definitions by reflection and takes each one's primary type. It then
 * asks the global Koin that App started to build each type. A missing dependency in any ViewModel
 * fails the test, and the assertion message names that type.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.AppRunner
import androidx.lifecycle.ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/** App starts Koin with its six modules: every ViewModel the screens inject resolves with all it needs. */
@RunWith(RobolectricTestRunner::class)
class AppKoinTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    @Test
    fun everyViewModelResolves() {
        val koin = GlobalContext.get()
        // Module.definitions is internal to Koin: read through its getter
        val definitions = viewModelModule.javaClass.getMethod("getDefinitions").invoke(viewModelModule) as Set<*>
        val types = definitions.map { @Suppress("UNCHECKED_CAST") ((it as BeanDefinition<*>).primaryType as KClass<Any>) }
        // The count holds the module at fifteen definitions. Adding or removing a ViewModel
        // requires changing this number.
        assertEquals(15, types.size)
        // With a null qualifier and null parameters, each ViewModel is built through its whole
        // dependency chain.
        types.forEach { assertTrue(it.toString(), koin.get(it, null, null) is ViewModel) }
    }
}
