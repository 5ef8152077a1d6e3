/*
 * Lets a use case be called like a function; invoke forwards to run.
 */
package ai.metaverse.voiceassistant.base_lib.base

abstract class BaseUseCase<Params, out Type> {
    operator fun invoke(params: Params): Type {
        return run(params)
    }

    abstract fun run(params: Params): Type
}
