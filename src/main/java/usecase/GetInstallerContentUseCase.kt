package usecase

/**
 * The installer's content use case (graph id 12); the view model keeps it, the list itself comes from
 * its InstallerStore.
 */
class GetInstallerContentUseCase
