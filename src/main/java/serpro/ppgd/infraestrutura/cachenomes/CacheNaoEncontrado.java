/*
 * Checked exception that buscaCacheDeNomePorNI throws when no live link matches.
 */
package serpro.ppgd.infraestrutura.cachenomes;

@SuppressWarnings("serial")
public class CacheNaoEncontrado extends Exception {

}
