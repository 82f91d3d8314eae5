/*
 * Keeps the given list of LaunchTranslator instances and returns that same list.
 */
package translator

class TranslatorHolder(private val translators: List<LaunchTranslator>){

    fun getTranslators() = translators

}
