/*
 * Exposes a named Kodein module whose bindings are installed by SurveyModuleBuilder.
 */
package app.survey.di

import org.kodein.di.Kodein

@JvmField
val module: Kodein.Module = Kodein.Module(name = "surveyDataModule", init = SurveyModuleBuilder)
