package config

/**
 * The installer's app settings holder, shared by the installer view model and its store (graph id 7).
 * The callers keep it and read nothing from it.
 */
class AppConfigRepository
