/*
 * Receives the changes of the Informacao objects it was added to.
 */
package serpro.ppgd.negocio;

public abstract class Observador {

	/**
	 * Chamado quando a propriedade do objeto observado muda de valor.
	 */
	public abstract void notifica(Object observado, String nomePropriedade, Object valorAntigo,
			Object valorNovo);

}
