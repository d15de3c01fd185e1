/*
 * Builds dependency scopes: createScope registers the scope under its own type, runs an optional
 * setup block, lets each module configure the builder in list order, then records the scope. start
 * applies this to the default modules after registering config, device info, a context handle and
 * the application context.
 */
package app.startup

import container.Scope
import container.ScopeBuilder
import core.AppConfig
import core.CoreModule
import database.DatabaseModule
import definition.Definition
import app.utils.DeviceInfo
import app.ui.padding.ContextHandle
import app.logging.LoggingModule
import android.content.Context
import network.NetworkModule
import preferences.PreferencesModule
import storage.StorageModule

object ModuleRegistry {
    /**
     * Grows by one on each createScope call; no shown code removes entries.
     */
    private val loadedScopes = mutableListOf<Scope>()
    private val defaultModules = listOf<ModuleDeclaration>(
        CoreModule,
        NetworkModule,
        StorageModule,
        DatabaseModule,
        PreferencesModule,
        LoggingModule
    )

    fun start(context: Context, config: AppConfig): Scope =
        createScope(defaultModules) {
            registry().register(AppConfig::class, Definition { config })
            registry().register(DeviceInfo::class, Definition { DeviceInfo(context) })
            registry().register(ContextHandle::class, Definition { ContextHandle(context) })
            registry().register(Context::class, Definition { context.applicationContext })
        }

    /**
     * Compares against each id's string form; returns null when none matches.
     */
    fun getScope(scopeId: String): Scope? =
        loadedScopes.find { it.id().toString() == scopeId }

    fun createScope(
        modules: List<ModuleDeclaration>,
        block: (ScopeBuilder.() -> Unit)?
    ): Scope {
        val scope = Scope()
        val builder = ScopeBuilder(scope)

        builder.registry().register(Scope::class, Definition { scope })
        // Runs before any module's configure, so its registrations already exist then.
        block?.invoke(builder)

        modules.forEach { module ->
            module.configure(builder)
        }

        loadedScopes += scope
        return scope
    }
}
