package translator

/** One step of the launch, as TranslatorHolder keeps them in order. */
interface LaunchTranslator
